/*
 * Checks the Owen Wolf mod through the example host: registration first, then each horror stage.
 * Each test spawns a wolf beside a player in a flat level, forces its stage and ticks the level.
 * The assertions read back the messages, effects, sound packets and commands that the player and
 * server recorded.
 */
package com.branovik.threepigs;

import static example.ExampleHost.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.Vec3;
import org.junit.Test;

public class ThreePigsModTest {
    @Test
    public void loadingRegistersTheOwenWolf() {
        // Spells out REGISTERED: category, hitbox and attributes in the order added; the egg's
        // colours in hex, whether it spawns this type, and the tab lists, with the egg only in the
        // spawn-egg tab; the texture; the enum arguments of the spawn placement.
        assertEquals("""
                owen_wolf MONSTER 0.6 x 2.9 {Attribute[name=generic.max_health]=20.0, Attribute[name=generic.movement_speed]=0.36, \
                Attribute[name=generic.follow_range]=64.0, Attribute[name=generic.attack_damage]=0.0}
                egg 333333/0 of it true, tabs [%s] []
                threelittlepigs:textures/entity/owen_wolf.png
                [ON_GROUND, MOTION_BLOCKING_NO_LEAVES, OR]""".formatted(ThreePigsMod.OWEN_WOLF_SPAWN_EGG.get()), REGISTERED);
        assertNotNull(getClass().getResource("/assets/threelittlepigs/textures/entity/owen_wolf.png"));
    }

    /**
     * Every wolf here comes from seed 0 by day; the rolled stage is then overwritten, so a test
     * reaches one branch directly.
     */
    private static OwenWolfEntity wolf(int stage) {
        OwenWolfEntity wolf = spawn(0, false);
        wolf.horrorStage = stage;
        return wolf;
    }

    /**
     * Ticks the whole level, so the player and any other wolf tick too.
     */
    private static void tick(OwenWolfEntity wolf, int ticks) { for (int i = 0; i < ticks; i++) wolf.m_9236_().tick(); }

    // Puts the wolf on the player's +Z axis, the player looking toward it or away, and ticks.
    private static void tick(OwenWolfEntity wolf, double z, boolean seen, int ticks) {
        wolf.m_6021_(0.5, 64, z);
        // Yaw 0 gives the view vector (0, 0, 1), straight at the wolf; yaw 180 gives (0, 0, -1),
        // away from it.
        player(wolf).m_7678_(0.5, 64, 0.5, seen ? 0 : 180, 0);
        tick(wolf, ticks);
    }

    private static String message(OwenWolfEntity wolf) { var shown = player(wolf).messages; return shown.get(shown.size() - 1); }

    @Test
    public void stageIsRolledAtSpawnAndSaved() {
        Set<Integer> day = new HashSet<>(), night = new HashSet<>();
        // Across 40 seeds, stage 4 only turns up at night, while stages 1 to 3 turn up both by day
        // and by night.
        for (long seed = 0; seed < 40; seed++) { day.add(spawn(seed, false).horrorStage); night.add(spawn(seed, true).horrorStage); }
        assertEquals(List.of(Set.of(1, 2, 3), Set.of(1, 2, 3, 4)), List.of(day, night));
        CompoundTag tag = new CompoundTag();
        wolf(3).m_7380_(tag);
        OwenWolfEntity loaded = wolf(1);
        loaded.m_7378_(tag);
        // Reading a tag without the stage key must keep the loaded 3 rather than fall back to the
        // tag's default of 0.
        loaded.m_7378_(new CompoundTag());
        assertEquals(3, loaded.horrorStage);
    }

    @Test
    public void firstTickLeavesWithNoPlayerNearOrMovesOntoTheCircle() {
        OwenWolfEntity alone = wolf(1);
        // A player 80 blocks off counts as none near, so one tick removes the wolf.
        player(alone).m_6021_(80.5, 64, 0.5);
        tick(alone, 1);
        assertTrue(alone.isRemoved());
        for (int stage = 1; stage <= 3; stage++) {
            OwenWolfEntity wolf = wolf(stage);
            tick(wolf, 1);
            // After one tick, stages 1 to 3 each stand within 1.5 of a 40-block circle round the
            // player, at ground Y 64.
            assertEquals(40, Math.hypot(wolf.m_20185_() - 0.5, wolf.m_20189_() - 0.5), 1.5);
            assertEquals(64, wolf.m_20186_(), 0);
        }
    }

    @Test
    public void stageOneEndsWhenSeenAfterASecondOrAfter300Ticks() {
        OwenWolfEntity seen = wolf(1), unseen = wolf(1);
        tick(seen, 1);
        assertEquals(List.of("minecraft:f_215762_"), sounds(seen));
        // 19 watched ticks leave it standing and the 20th removes it; unwatched, it outlasts 300
        // ticks and goes on the 301st.
        tick(seen, 40.5, true, 19);
        assertFalse(seen.isRemoved());
        tick(seen, 1);
        tick(unseen, 40.5, false, 300);
        assertEquals(List.of(true, false), List.of(seen.isRemoved(), unseen.isRemoved()));
        tick(unseen, 1);
        assertTrue(unseen.isRemoved());
    }

    @Test
    public void stageTwoCreepsUpUnseenAndScreamsWhenSeenClose() {
        OwenWolfEntity wolf = wolf(2);
        tick(wolf, 1);
        // Unseen for two ticks at 20.5 blocks, the wolf must have crept toward the player.
        tick(wolf, 20.5, false, 2);
        assertTrue(wolf.m_20189_() < 20.5);
        // Seen at 4.5 blocks, one tick gives nausea for 160 ticks at amplifier 2 without
        // particles, plays the sound that theMobsOwnRules finds as the death sound, and removes
        // the wolf.
        tick(wolf, 4.5, true, 1);
        assertEquals(new MobEffectInstance(f_19604_, 160, 2, false, false), player(wolf).effects.get(f_19604_));
        assertEquals("threelittlepigs:62980418761751", sounds(wolf).get(sounds(wolf).size() - 1));
        assertTrue(wolf.isRemoved());
    }

    @Test
    public void stageThreeChasesThenCatchesOrGivesUp() {
        OwenWolfEntity wolf = wolf(3), slow = wolf(3);
        tick(wolf, 10);
        assertEquals("§4§l§kXX§r §4§lRUN: " + Math.round(wolf.m_20270_(player(wolf))) + "m §4§l§kXX", message(wolf));
        tick(wolf, 20.5, false, 1);
        assertEquals(Set.of(f_19604_, f_19613_), player(wolf).effects.keySet());
        // Caught at 2.5 blocks: blindness 160 and slowness 120 at amplifier 4, one chase sound in
        // the whole run, and a stopsound at permission 4 with output suppressed.
        tick(wolf, 2.5, false, 1);
        var stopChase = List.of("stopsound Steve ambient threelittlepigs:run @4 quiet");
        assertEquals(List.of(new MobEffectInstance(f_19610_, 160, 0), new MobEffectInstance(f_19597_, 120, 4)),
                List.of(player(wolf).effects.get(f_19610_), player(wolf).effects.get(f_19597_)));
        assertEquals(List.of("§4§lYOU CANNOT ESCAPE.", stopChase, 1, true), List.of(message(wolf), wolf.m_9236_().server.m_129892_(),
                Collections.frequency(sounds(wolf), "threelittlepigs:run"), wolf.isRemoved()));
        // A wolf kept 30.5 blocks off for 601 ticks gives up, sends the same stopsound and leaves.
        for (int i = 0; i < 601; i++) tick(slow, 30.5, false, 1);
        assertEquals(List.of("§7Silence returns...", stopChase, true), List.of(message(slow), slow.m_9236_().server.m_129892_(), slow.isRemoved()));
    }

    @Test
    public void stageFourSaysHelloInFrontOfThePlayerAlone() {
        OwenWolfEntity wolf = wolf(4), other = wolf(4);
        var player = player(wolf);
        player.m_20256_(new Vec3(0.2, 0, 0));
        // The player faces +Z and moves 0.2 east; one tick puts the wolf 5 blocks ahead at z 5.5,
        // turned to yaw 180, and zeroes the player's motion.
        tick(wolf, 1);
        assertEquals(List.of(0.5, 5.5, 180F, "§4§l§oH E L L O"), List.of(wolf.m_20185_(), wolf.m_20189_(), wolf.m_146908_(), message(wolf)));
        assertEquals(List.of(f_216964_, f_19610_, f_19597_), List.copyOf(player.effects.keySet()));
        assertEquals(255, player.effects.get(f_19597_).amplifier());
        assertSame(Vec3.f_82478_, player.getDeltaMovement());
        // The wolf lasts 99 ticks in all and leaves on the 100th, with one mod sound and every
        // effect cleared.
        tick(wolf, 98);
        assertFalse(wolf.isRemoved());
        tick(wolf, 1);
        assertEquals(List.of("threelittlepigs:676736404989951"), sounds(wolf).stream().filter(s -> s.startsWith("three")).toList());
        assertEquals(List.of(true, Map.of()), List.of(wolf.isRemoved(), player.effects));
        OwenWolfEntity second = ThreePigsMod.OWEN_WOLF.get().create(other.m_9236_());
        second.horrorStage = 4;
        second.m_6021_(20.5, 64, 0.5);
        other.m_9236_().entities.add(second);
        // With a second stage-4 wolf already in the level, only one wolf is left after a tick.
        tick(other, 1);
        assertEquals(2, other.m_9236_().entities.size()); // the player and one wolf
    }

    @Test
    public void theMobsOwnRules() {
        OwenWolfEntity wolf = wolf(1);
        // m_6549_ is false for the vanilla type f_20460_ but true for the Owen Wolf's own type,
        // where the Mob stub gives true for both.
        assertEquals(List.of(false, true, false, true), List.of(wolf.m_6094_(), wolf.m_6087_(), wolf.m_6549_(net.minecraft.world.entity.EntityType.f_20460_), wolf.m_6549_(ThreePigsMod.OWEN_WOLF.get())));
        assertEquals("threelittlepigs:62980418761751", "" + wolf.m_5592_().location());
    }
}
