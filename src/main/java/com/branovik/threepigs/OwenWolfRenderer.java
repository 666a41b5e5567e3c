/*
 * Gives the client a renderer for the Owen Wolf: the enderman model baked from the enderman layer,
 * a 0.5 shadow radius, and one texture for every wolf.
 */
package com.branovik.threepigs;

import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Client renderer: the vanilla enderman model, whose size matches the mob's 0.6 x 2.9 hitbox.
 */
public class OwenWolfRenderer extends MobRenderer<OwenWolfEntity, EndermanModel<OwenWolfEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(ThreePigsMod.MODID, "textures/entity/owen_wolf.png");

    public OwenWolfRenderer(EntityRendererProvider.Context context) {
        super(context, new EndermanModel<>(context.m_174023_(ModelLayers.f_171142_)), 0.5F);
    }

    /**
     * Ignores the entity, so each wolf at every horror stage gets the same texture.
     */
    @Override
    public ResourceLocation m_5478_(OwenWolfEntity entity) { return TEXTURE; }
}
