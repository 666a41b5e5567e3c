/*
 * Registers the mob's entity type and spawn egg through deferred registers, and adds four mod-bus
 * listeners that supply its attributes, renderer, creative-tab entry and natural spawn rule. The
 * constructor must attach both the registers and the listeners to the mod event bus, and each
 * listener calls OWEN_WOLF.get(), which resolves only after the entity register has run.
 */
package com.branovik.threepigs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("threelittlepigs")
public class ThreePigsMod {
    public static final String MODID = "threelittlepigs";

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * Hitbox is 0.6 wide and 2.9 tall in the MONSTER category; the constructor reference is the
     * one that rolls the horror stage.
     */
    public static final RegistryObject<EntityType<OwenWolfEntity>> OWEN_WOLF =
            ENTITIES.register("owen_wolf", () -> EntityType.Builder
                    .m_20704_(OwenWolfEntity::new, net.minecraft.world.entity.MobCategory.MONSTER)
                    .m_20699_(0.6F, 2.9F)
                    .m_20712_("owen_wolf"));

    /**
     * Takes the RegistryObject itself rather than its value, so the egg can be built before the
     * entity type exists; the egg colours are 0x333333 and 0.
     */
    public static final RegistryObject<Item> OWEN_WOLF_SPAWN_EGG =
            ITEMS.register("owen_wolf_spawn_egg", () ->
                    new ForgeSpawnEggItem(
                            OWEN_WOLF,
                            0x333333,
                            0,
                            new Item.Properties()
                    )
            );

    public ThreePigsMod() {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Must happen during construction so that the deferred entries are added when the registry
        // events fire.
        ENTITIES.register(bus);
        ITEMS.register(bus);

        bus.addListener(this::entityAttributes);
        bus.addListener(this::registerRenderers);
        bus.addListener(this::addCreativeTab);
        bus.addListener(this::registerSpawns);
    }

    private void entityAttributes(EntityAttributeCreationEvent event) {
        // Without this put the entity type would have no attribute values; createAttributes
        // supplies them.
        event.put(OWEN_WOLF.get(), OwenWolfEntity.createAttributes().m_22265_());
    }

    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(OWEN_WOLF.get(), OwenWolfRenderer::new);
    }

    private void addCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Only the tab that matches this key receives the egg.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(OWEN_WOLF_SPAWN_EGG);
        }
    }

    private void registerSpawns(SpawnPlacementRegisterEvent event) {
        // Allows ground spawns on the MOTION_BLOCKING_NO_LEAVES heightmap using Monster's
        // m_219013_ check; OR lets any other registered rule also allow the spawn.
        event.register(
                OWEN_WOLF.get(),
                SpawnPlacements.Type.ON_GROUND,
                net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                net.minecraft.world.entity.monster.Monster::m_219013_,
                SpawnPlacementRegisterEvent.Operation.OR
        );
    }
}
