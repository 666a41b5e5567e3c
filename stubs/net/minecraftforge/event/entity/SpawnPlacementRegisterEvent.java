// Stand-in
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;

public class SpawnPlacementRegisterEvent extends HashMap<EntityType<?>, List<Object>> {
    public enum Operation { OR }

    /**
     * Stores arguments only; Forge combines predicates by operation.
     */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, net.minecraft.world.level.levelgen.Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) { put(type, List.of(placement, heightmap, predicate, operation)); }
}
