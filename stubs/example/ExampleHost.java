// Example host: does Forge's and Minecraft's part, to load the mod and run the Owen Wolf.
package example;

import com.branovik.threepigs.*;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ExampleHost {
    public static final String REGISTERED;

    // Loads the mod once, as Forge does, and reads back what it registered.
    static {
        new ThreePigsMod();
        var attributes = new EntityAttributeCreationEvent();
        var renderers = new EntityRenderersEvent.RegisterRenderers();
        var eggs = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_);
        var combat = new BuildCreativeModeTabContentsEvent(new ResourceLocation("minecraft", "combat"));
        var spawns = new SpawnPlacementRegisterEvent();
        // Forge posts these events itself at separate load stages; here all seven go out back to
        // back on the one mod bus, in this order.
        for (Object event : List.of(new RegisterEvent(ForgeRegistries.ENTITY_TYPES), new RegisterEvent(ForgeRegistries.ITEMS),
                attributes, renderers, eggs, combat, spawns)) FMLJavaModLoadingContext.get().getModEventBus().post(event);
        var type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(ThreePigsMod.MODID, "owen_wolf"));
        var egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ThreePigsMod.MODID, "owen_wolf_spawn_egg"));
        REGISTERED = String.format("owen_wolf %s %s x %s %s%negg %x/%x of it %b, tabs %s %s%n%s%n%s", type.category(), type.width(), type.height(),
                attributes.attributes.get(type).values(), egg.backgroundColor, egg.highlightColor, egg.type.get() == type, eggs, combat,
                ((OwenWolfRenderer) renderers.get(type).create(new EntityRendererProvider.Context())).m_5478_(null),
                spawns.get(type).stream().filter(Enum.class::isInstance).toList());
    }

    // A server level, flat at Y 64: the player Steve at its middle, an owen_wolf 10 blocks east.
    public static OwenWolfEntity spawn(long seed, boolean night) {
        Level level = new Level(new MinecraftServer(), seed, night, 64);
        var player = new ServerPlayer(level, new GameProfile("Steve"));
        player.m_6021_(0.5, 64, 0.5);
        OwenWolfEntity wolf = ThreePigsMod.OWEN_WOLF.get().create(level);
        wolf.m_6021_(10.5, 64, 0.5);
        level.entities.addAll(List.of(player, wolf));
        return wolf;
    }

    public static ServerPlayer player(OwenWolfEntity wolf) { return (ServerPlayer) wolf.m_9236_().entities.get(0); }

    public static List<String> sounds(OwenWolfEntity wolf) { return player(wolf).f_8906_.stream().map(p -> "" + p.sound().location()).toList(); }

    public static void main(String[] args) {
        System.out.println(REGISTERED);
        for (long seed = 1; seed <= 6; seed++) {
            OwenWolfEntity wolf = spawn(seed, seed > 3);
            var player = player(wolf);
            String run = (seed > 3 ? "night" : "day") + ", stage " + wolf.horrorStage;
            // The player glances at the wolf every 2 seconds, and watches it within 5 blocks.
            for (int tick = 0; !wolf.isRemoved() && tick < 2000; ) {
                float yaw = (float) Math.toDegrees(Math.atan2(0.5 - wolf.m_20185_(), wolf.m_20189_() - 0.5));
                player.m_7678_(0.5, 64, 0.5, tick % 40 == 39 || wolf.m_20270_(player) < 5 ? yaw : yaw + 180, 0);
                wolf.m_9236_().tick();
                run += ++tick == 1 ? ", to " + wolf.m_20185_() + " " + wolf.m_20186_() + " " + wolf.m_20189_() : wolf.isRemoved() ? ", gone on tick " + tick : "";
            }
            System.out.printf("%n%s%nmessages %s%neffects %s%nsounds %s%ncommands %s%n", run, new LinkedHashSet<>(player.messages),
                    player.effects.values(), new LinkedHashSet<>(sounds(wolf)), wolf.m_9236_().server.m_129892_());
        }
    }
}
