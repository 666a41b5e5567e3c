// Stand-in
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19604_ = new MobEffect("nausea"), f_19613_ = new MobEffect("weakness"), f_19610_ = new MobEffect("blindness"),
            f_19597_ = new MobEffect("slowness"), f_216964_ = new MobEffect("darkness");
}
