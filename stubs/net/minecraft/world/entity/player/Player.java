// Stand-in: records the messages shown to the player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.*;

public class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();
    private final GameProfile profile;

    public Player(net.minecraft.world.level.Level level, GameProfile profile) { super(new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F), level); this.profile = profile; }
    /**
     * The actionBar flag is ignored; Minecraft shows such a message above the hotbar when it is
     * true.
     */
    public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) { messages.add(message.text()); }
    public GameProfile m_36316_() { return profile; }
}
