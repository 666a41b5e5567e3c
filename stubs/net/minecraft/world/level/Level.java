// Stand-in: a flat world, solid below groundY; a client level has no server.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    public final MinecraftServer server;
    public final List<Entity> entities = new ArrayList<>();
    private final boolean night;
    private final int groundY;

    public Level(MinecraftServer server, long seed, boolean night, int groundY) {
        this.server = server; f_46443_ = server == null; f_46441_ = new RandomSource(seed); this.night = night; this.groundY = groundY;
    }

    public boolean m_46462_() { return night; }
    public int m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) { return groundY; }
    public BlockState m_8055_(net.minecraft.core.BlockPos pos) { return new BlockState(pos.m_123342_() >= groundY); }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.m_8119_();
        entities.removeIf(Entity::isRemoved);
    }

    /**
     * A negative maxDistance finds no player here, where Minecraft takes it as no limit.
     */
    public Player m_45930_(Entity from, double maxDistance) {
        return m_45976_(Player.class, from.m_20191_().m_82400_(maxDistance)).stream().filter(p -> p.m_20270_(from) <= maxDistance)
                .min(Comparator.comparingDouble(p -> p.m_20270_(from))).orElse(null);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, net.minecraft.world.phys.AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(box)).map(type::cast).toList();
    }
}
