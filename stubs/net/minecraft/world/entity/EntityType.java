// Stand-in
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
    public static final EntityType<Mob> f_20460_ = new EntityType<>(null, MobCategory.MISC, 1.4F, 2.7F);

    public T create(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category, 0.6F, 1.8F); }
        public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, category, width, height); }
        /**
         * Ignores the id, which Minecraft's builder uses to look up a data fixer type.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height); }
    }
}
