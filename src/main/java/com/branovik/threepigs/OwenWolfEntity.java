/*
 * Defines a hostile mob that, where f_46443_ is false, picks one of four scripted scare stages
 * when constructed and plays it out against the nearest player within 64 blocks before removing
 * itself. The constructor rolls horrorStage, the NBT methods keep it across saves, and the
 * per-tick method reads it to choose between standing still, staring, chasing and a close-up
 * scare. Sounds go only to the target player through sendGlobalSound, stopChaseCommand cuts the
 * chase track, and isPlayerLookingAtMe drives the look-triggered branches. All counters advance
 * together each update, so stageTimer measures time spent with a target.
 */
package com.branovik.threepigs;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class OwenWolfEntity extends Monster {

    /**
     * Rolled in the constructor and overwritten by the saved value on load; it is the only state
     * written to NBT, and its value 1 to 4 selects the branch in the tick method.
     */
    public int horrorStage = 1;
    // Staat 1: Kijk Jump, Staat 2: Stare, Staat 3: Chase, Staat 4: Hello Whisper 
    private int stageTimer = 0;
    /**
     * Ticks since the last whisper; it is compared against nextWhisperDelay, which is rerolled to
     * 100–159 after each whisper.
     */
    private int randomWhisperTimer = 0;
    private int nextWhisperDelay = 100;
    private int ambientLoopTimer = 40; // Voor directe ambient sound op tick 0
    /**
     * Set once the mob has jumped to the ring 40 blocks from the player; it is not saved, so a
     * reloaded mob jumps again.
     */
    private boolean teleportedFix = false;
    /**
     * Stage-4 counterpart to teleportedFix, guarding the one-time placement in front of the
     * player.
     */
    private boolean nightEventSetup = false;
    /**
     * Makes the "run" track and its companion sound play only once, and tells the despawn path
     * whether a stopsound is needed.
     */
    private boolean chaseSoundTriggered = false;
    private boolean nightSoundPlayedOnce = false; 

    private static final String MOD_ID = "threelittlepigs";

    public OwenWolfEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // Stages are rolled only when f_46443_ is false, matching the early return in the tick
        // method; otherwise horrorStage keeps its default of 1.
        if (!level.f_46443_) {
            int chance = level.f_46441_.m_188503_(100);
            // When m_46462_ holds, the thresholds give 25% stage 4, 35% stage 1, 25% stage 2 and
            // 15% stage 3; for example, chance 70 fails <25 and <60 but passes <85, so it gives
            // stage 2.
            if (level.m_46462_()) {
                if (chance < 25) this.horrorStage = 4;
                else if (chance < 60) this.horrorStage = 1;
                else if (chance < 85) this.horrorStage = 2;
                else this.horrorStage = 3;
            } else {
                // Otherwise stage 4 is never rolled, and the split is 50% stage 1, 30% stage 2 and
                // 20% stage 3.
                if (chance < 50) this.horrorStage = 1;
                else if (chance < 80) this.horrorStage = 2;
                else this.horrorStage = 3;
            }
            // Initialiseer eerste whisper timer willekeurig (tussen 5 en 8 seconden)
            this.nextWhisperDelay = 100 + level.f_46441_.m_188503_(60);
        }
    }

    /**
     * Sets four base values on top of Monster's attribute builder; ThreePigsMod builds this and
     * registers the result for the entity type.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.36D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22281_, 0.0D);
    }

    @Override protected SoundEvent m_7515_() { return null; }
    @Override protected SoundEvent m_5592_() { return SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "62980418761751")); }

    @Override public boolean m_6549_(EntityType<?> type) { return type != EntityType.f_20460_ && super.m_6549_(type); }
    @Override public boolean m_6094_() { return false; }
    @Override public boolean m_6087_() { return true; }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The key is read only when present, so a tag without it keeps the stage the constructor
        // rolled, since construction happens before loading.
        if (tag.m_128441_("horrorstage")) horrorStage = tag.m_128451_("horrorstage");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("horrorstage", horrorStage);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // All scare logic runs only where f_46443_ is false; both sound helpers also act only on a
        // ServerPlayer.
        if (this.m_9236_().f_46443_) return;

        Player player = this.m_9236_().m_45930_(this, 64.0);
        // With no player within 64 blocks the mob discards itself, so it never idles unobserved; a
        // started chase first stops its track.
        if (player == null) {
            // This second lookup has no distance limit, so a player beyond 64 blocks still gets
            // the stopsound; if there is no player at all, stopChaseCommand receives null and its
            // instanceof check skips it.
            if (horrorStage == 3 && chaseSoundTriggered) stopChaseCommand(this.m_9236_().m_45930_(this, Double.MAX_VALUE));
            this.m_146870_(); return;
        }

        // The counters advance only after a player is found, so stageTimer counts just the ticks
        // in which a target existed.
        stageTimer++; this.randomWhisperTimer++; this.ambientLoopTimer++;

        if (horrorStage == 4) {
            // The box is this mob's bounds grown by 30, and the list includes this mob, so any
            // second OwenWolfEntity nearby makes a stage-4 mob remove itself.
            List<OwenWolfEntity> entities = this.m_9236_().m_45976_(OwenWolfEntity.class, this.m_20191_().m_82400_(30.0));
            if (entities.size() > 1) { this.m_146870_(); return; }
        }

        // Stages 1 to 3 begin with a one-time jump to a random point on a 40-block circle around
        // the player; for example, angle 0 puts the target 40 blocks along +X.
        if (horrorStage != 4 && !teleportedFix) {
            double angle = this.f_19796_.m_188500_() * 2 * Math.PI;
            double offsetX = Math.cos(angle) * 40.0;
            double offsetZ = Math.sin(angle) * 40.0;
            int targetX = (int)(player.m_20185_() + offsetX);
            int targetZ = (int)(player.m_20189_() + offsetZ);
            // The search starts at the heightmap top, then climbs one block at a time until the
            // block state passes m_60795_ or y reaches 310, which caps the loop.
            int spawnY = this.m_9236_().m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, targetX, targetZ);
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(targetX, spawnY, targetZ);
            while (!this.m_9236_().m_8055_(pos).m_60795_() && pos.m_123342_() < 310) { pos.m_122184_(0, 1, 0); }
            this.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            // Clears any path, so movement planned from the old position does not carry on after
            // the jump.
            this.m_21573_().m_26573_(); 
            this.teleportedFix = true;
        }

        // The exact distance feeds the thresholds, and blocksAway is its rounded form for the
        // chase readout; for example, 12.6 shows as 13.
        double distance = this.m_20270_(player);
        int blocksAway = (int) Math.round(distance);
        boolean isLooking = isPlayerLookingAtMe(player);
        this.m_21563_().m_24960_(player, 30.0F, 30.0F);

        // --- AMBIENT SCHREEUWEN ---
        if (horrorStage < 3) {
            if (this.ambientLoopTimer >= 40) { // 40 ticks is exact 2.0 seconde
                sendGlobalSound(player, SoundEvents.f_215762_, 12.0F, 0.5F);
                this.ambientLoopTimer = 0;
            }
        }

        // --- RANDOM WHISPERS ---
        if (horrorStage < 3) {
            // Each whisper sends two sounds: one vanilla event and one of four mod sound ids,
            // picked uniformly.
            if (randomWhisperTimer >= nextWhisperDelay) {
                // 1. Harde vanilla ambient
                sendGlobalSound(player, SoundEvents.f_215776_, 12.0F, 0.4F);

                // 2. Onderleg (willekeurige keuze uit 4 eigen geluiden)
                String[] whisperFiles = {"456048921243328", "676736404989951", "890154173085886", "62980418761751"};
                SoundEvent customWhisper = SoundEvent.m_262824_(
                    new ResourceLocation(MOD_ID, whisperFiles[this.f_19796_.m_188503_(whisperFiles.length)]));
                
                sendGlobalSound(player, customWhisper, 12.0F, 0.9F);

                randomWhisperTimer = 0;
                // Volgende geluid over 5 tot 8 seconden
                nextWhisperDelay = 100 + f_19796_.m_188503_(60);
            }
        }

        // --- STAGE LOGICA ---
        if (horrorStage == 1) {
            // Stage 1 stays still and vanishes once the player looks at it after the first 20
            // ticks, or after 300 ticks no matter what.
            this.m_21573_().m_26573_(); 
            if ((isLooking && stageTimer > 20) || stageTimer > 300) this.m_146870_();
        } 
        else if (horrorStage == 2) {
            // Stage 2 freezes while watched and creeps toward the player at speed 1.05 otherwise;
            // being watched within 6 blocks triggers the scare and its removal.
            if (isLooking) {
                this.m_21573_().m_26573_();
                if (distance < 6.0) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 2, false, false));
                    SoundEvent creeperScreamer = SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "62980418761751"));
                    sendGlobalSound(player, creeperScreamer, 12.0F, 0.8F);
                    this.m_146870_();
                } else if (f_19796_.m_188503_(120) == 1) {
                    player.m_5661_(Component.m_237113_("§4§lHE IS WATCHING YOU..."), true);
                }
            } else { this.m_21573_().m_5624_(player, 1.05); }
            // Hard limit of 900 ticks, whatever else has happened.
            if (stageTimer > 900) this.m_146870_();
        }
        else if (horrorStage == 3) {
            // ChaseSpeed 1.45
            this.m_21573_().m_5624_(player, 1.45); 
            // Sent every tick, so the action bar keeps showing the current rounded distance.
            player.m_5661_(Component.m_237113_("§4§l§kXX§r §4§lRUN: " + blocksAway + "m §4§l§kXX"), true);

            if (distance < 25.0) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 120, 2, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 2, false, false));
                // Within 25 blocks the effects are refreshed every tick, and the scream repeats
                // whenever stageTimer is a multiple of 15.
                if (stageTimer % 15 == 0) sendGlobalSound(player, SoundEvents.f_215762_, 12.0F, 0.4F);
            }

            // Waits until stageTimer reaches 2 and fires once; chaseSoundTriggered then marks that
            // a stopsound will be needed later.
            if (stageTimer >= 2 && !chaseSoundTriggered) {
                SoundEvent chaseRun = SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "run"));
                sendGlobalSound(player, chaseRun, 12.0F, 1.0F);
                // Extra geluid op de achtergrond
                sendGlobalSound(player, SoundEvents.f_215769_, 12.0F, 0.5F);
                chaseSoundTriggered = true;
            }

            // Catching the player (under 2 blocks) applies the effects, stops the chase track
            // before the final screams, and removes the mob.
            if (distance < 2.0) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 160, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 4));
                player.m_5661_(Component.m_237113_("§4§lYOU CANNOT ESCAPE."), true);
                
                stopChaseCommand(player); 

                SoundEvent finalScreamer = SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "62980418761751"));
                sendGlobalSound(player, finalScreamer, 15.0F, 0.4F);
                sendGlobalSound(player, SoundEvents.f_11913_, 15.0F, 0.4F);
                
                this.m_146870_();
            }
            // After 600 ticks the chase ends the same way, but without the scare.
            if (stageTimer > 600) { 
                player.m_5661_(Component.m_237113_("§7Silence returns..."), true); 
                stopChaseCommand(player); 
                this.m_146870_(); 
            }
        }
        else if (horrorStage == 4) {
            // Chase op 1.15
            this.m_21573_().m_5624_(player, 1.15); 
            
            // Runs once: places the mob about 5 blocks along the player's m_20154_ direction,
            // using the same heightmap-and-climb search, and sets its yaw to the player's plus 180
            // so it faces back at them.
            if (!nightEventSetup) {
                Vec3 lookVec = player.m_20154_().m_82541_();
                int spawnTargetX = (int)(player.m_20185_() + lookVec.f_82479_ * 5.0);
                int spawnTargetZ = (int)(player.m_20189_() + lookVec.f_82481_ * 5.0);
                int spawnY = this.m_9236_().m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawnTargetX, spawnTargetZ);
                BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(spawnTargetX, spawnY, spawnTargetZ);
                while (!this.m_9236_().m_8055_(pos).m_60795_() && pos.m_123342_() < 310) { pos.m_122184_(0, 1, 0); }
                this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, player.m_146908_() + 180.0F, player.m_146909_());
                this.nightEventSetup = true;
            }

            // Always true after the setup above; from then on the effects are reapplied each tick
            // with 30-tick durations and the player's velocity is set to zero, holding them in
            // place.
            if (this.nightEventSetup) {
                player.m_5661_(Component.m_237113_("§4§l§oH E L L O"), true);
                player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 30, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 255, false, false));
                player.m_20256_(Vec3.f_82478_);
                
                // Like the chase track, this scream waits for stageTimer 2 and plays only once.
                if (stageTimer >= 2 && !nightSoundPlayedOnce) {
                    SoundEvent helloScreamer = SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "676736404989951"));
                    sendGlobalSound(player, helloScreamer, 20.0F, 0.7F);
                    sendGlobalSound(player, SoundEvents.f_215769_, 20.0F, 0.4F);
                    this.nightSoundPlayedOnce = true;
                }

                // At 100 ticks the three effects are removed at once rather than left to expire,
                // and then the mob is removed.
                if (stageTimer >= 100) { // 5 seconden totale actie
                    player.m_21195_(MobEffects.f_216964_);
                    player.m_21195_(MobEffects.f_19610_);
                    player.m_21195_(MobEffects.f_19597_);
                    this.m_146870_();
                }
            }
        }
    }

    /**
     * Sends a sound packet to this one player only, placed at the player's position rather than
     * the mob's, on the AMBIENT source; other players hear nothing, and a player that is not a
     * ServerPlayer is skipped.
     */
    private void sendGlobalSound(Player player, SoundEvent sound, float volume, float pitch) {
        if (player instanceof net.minecraft.server.level.ServerPlayer sp) {
            // Rechtstreeks naar de speler sturen
            sp.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundSoundPacket(
                net.minecraft.core.registries.BuiltInRegistries.f_256894_.m_263177_(sound),
                SoundSource.AMBIENT,
                player.m_20185_(), player.m_20186_(), player.m_20189_(),
                volume, pitch,
                sp.m_217043_().m_188505_() // Random seed
            ));
        }
    }

    /**
     * Stops only the mod's "run" sound on the ambient channel, which is how sendGlobalSound plays
     * it, by running the stopsound command for this player's name from a permission-level-4
     * command source.
     */
    private void stopChaseCommand(Player player) {
        if (player instanceof net.minecraft.server.level.ServerPlayer sp) {
            sp.m_20203_().m_81377_().m_129892_().m_230957_(
                sp.m_20203_().m_81324_().m_81325_(4),
                "stopsound " + sp.m_36316_().getName() + " ambient threelittlepigs:run"
            );
        }
    }

    /**
     * Normalises the m_20252_ vector and the vector from the player's m_20188_ point to this
     * mob's; an m_82526_ result above 0.95 counts as looking.
     */
    private boolean isPlayerLookingAtMe(Player player) {
        Vec3 viewVec = player.m_20252_(1.0F).m_82541_();
        Vec3 toEntityVec = new Vec3(this.m_20185_() - player.m_20185_(), this.m_20188_() - player.m_20188_(), this.m_20189_() - player.m_20189_()).m_82541_();
        return viewVec.m_82526_(toEntityVec) > 0.95;
    }
}
