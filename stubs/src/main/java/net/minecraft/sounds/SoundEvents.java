// Stand-in for Minecraft.
package net.minecraft.sounds;
public class SoundEvents {
	public static final SoundEvent CROP_PLANTED = new SoundEvent("item.crop.plant");
	public static final SoundEvent BUCKET_EMPTY = new SoundEvent("item.bucket.empty");
	public static final SoundEvent ITEM_PICKUP = new SoundEvent("entity.item.pickup");
	public static final SoundEvent HONEY_BLOCK_STEP = new SoundEvent("block.honey_block.step");
	public static final SoundEvent PLAYER_LEVELUP = new SoundEvent("entity.player.levelup");
}
