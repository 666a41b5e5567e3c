// Stand-in
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent {
    public final Map<EntityType<?>, AttributeSupplier> attributes = new HashMap<>();

    /**
     * Duplicates overwrite here; Forge throws.
     */
    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) { attributes.put(entity, map); }
}
