/*
 * Plays scripted actions through Game and checks the printed output for loading, the darai, the
 * presser, the jangdokdae and the JEI pages. Each play call runs several actions and joins their
 * text. Later calls in a test therefore act on the world the earlier calls left behind.
 */
package club.quaneza.koreanfood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * Jobs played through the stand-in game: ";" ends an action, "@" is 0 64 1, "kf:" the mod's namespace.
 */
class KoreanFoodTest {
    private final Game game = new Game();

    private String play(String actions) {
        StringBuilder out = new StringBuilder();
        // Replacement runs before the split, so "kf:" expands in every action. The output is
        // mapped back so expectations can use the short prefix.
        for (String action : actions.replace("@", "0 64 1").replace("kf:", "korean_food:").split(";")) {
            out.append(game.act(action));
        }
        return out.toString().replace("korean_food:", "kf:");
    }

    /**
     * Places a darai at 0 64 1 and puts in two cabbages, a pepper, powder and two buckets of
     * water. It then runs the given salt actions, uses the darai while sneaking, reloads the block
     * and uses it three more times.
     */
    private String kimjang(String salt) {
        return play("place kf:darai @;hold farmersdelight:cabbage 2;use @;use @;hold kf:chili_pepper;use @;hold kf:chili_powder;use @;"
                + "hold water_bucket;use @;hold water_bucket;use @;" + salt + ";sneak on;use @;reload @;use @;use @;use @");
    }

    @Test
    void loadingRegistersBlocksItemsAndTheEffect() {
        assertTrue(Game.LOADED.contains("block korean_food:darai\n") && Game.LOADED.contains("item korean_food:kimchi\n")
                && Game.LOADED.contains("effect korean_food:fight_fire_ready\n"));
    }

    @Test
    void kimjangMixesFourTimesAndKeepsTheCountOverAReload() {
        // With two salts, the count shown as 3/4 must survive the reload, and the inventory must
        // end with 2 kimchi and 2 empty buckets.
        String out = kimjang("hold kf:salt 2;use @;use @") + play("inv");
        assertTrue(out.contains("김장 3/4") && out.contains("inventory: [0] 2 kf:kimchi [1] 2 minecraft:bucket\n"), out);
    }

    @Test
    void kimjangRules() {
        // With no salt at all, the darai must answer with its warning message.
        assertTrue(kimjang("").contains("뭔가.... 이상한거 같다"));
        // One salt makes one batch, whose spice is the pepper.
        assertTrue(play("sneak off;hold kf:salt;use @;sneak on;use @;use @;use @;use @").contains("김치 1개"));
        // Attacking returns the leftovers: cabbage in slot 2, powder in 3 and a water bucket in 4.
        assertTrue(play("attack @;inv").contains("[2] 1 farmersdelight:cabbage [3] 1 kf:chili_powder [4] 1 minecraft:water_bucket\n"));
        String out = play("sneak off;hold wheat;use @;hold bucket;use @;hold kf:kimchi;use @;hold kf:mukeunji;use @;hold kf:meju;use @;"
                + "hold kf:darai;use @;hold kf:presser;use @;hold kf:jangdokdae;use @;hold kf:chili_pepper;use @;hold kf:fermented_meju;use @");
        // The run must end with a pickup sound, and one more salt must then give the limit
        // message.
        assertTrue(out.endsWith("sound entity.item.pickup\n") && play("hold kf:salt;use @").contains("최대 10개"), out);
    }

    @Test
    void collectingByAttackOrControlClickAndBreaking() {
        play("place kf:darai @;hold kf:salt 2;use @;use @;hold water_bucket;use @");
        // Two salts and one water went in; the first sneak-attack collects them all, and the
        // second finds the darai empty.
        assertTrue(play("sneak on;attack @;attack @;inv").contains("Collected 2 items and 1 water\n"
                + "[action bar] The darai is empty\ninventory: [0] 2 kf:salt [1] 1 minecraft:water_bucket\n"));
        assertTrue(play("sneak off;hold kf:salt;use @;ctrl on;use @").contains("Collected 1 items and 0 water"));
        // The recovery guard swallows the next use within one tick.
        assertEquals("", play("ctrl off;hold kf:salt;use @"));
        // Two ticks clear the guard, so the use goes in, and breaking the block drops that salt at
        // its corner.
        assertTrue(play("tick 2;use @;break @").contains("drop 1 kf:salt at 0.0 64.0 1.0"));
        // Control-using a fresh, empty darai prints nothing.
        assertEquals("", play("place kf:darai 0 64 9;ctrl on;use 0 64 9"));
    }

    @Test
    void presserPressesOnePepperEachTwoHundredTicksWhileTheOutputHasRoom() {
        // Hotbar slot 0 is menu index 31 (4 presser slots + 27), so shift 31 moves the three
        // peppers into input slot 0. 199 ticks fall one short of the 200-tick press.
        play("place kf:presser @;hold kf:chili_pepper 3;use @;shift 31;tick 199");
        assertTrue(play("inv").contains("menu: [0] 3 kf:chili_pepper\n"));
        assertTrue(play("tick 1;inv").contains("menu: [0] 2 kf:chili_pepper [3] 1 kf:chili_powder\n"));
        // 400 more ticks press the other two peppers, giving 3 powder, which shift 3 moves out of
        // the output slot.
        assertTrue(play("tick 400;shift 3;inv").contains("inventory: [8] 3 kf:chili_powder\n"));
        // 65 peppers and one salt go in. 13000 ticks would allow 65 presses, but the output stops
        // at 64, leaving 1 pepper and the salt, which no recipe takes.
        play("hold kf:chili_pepper 64;shift 31;hold kf:chili_pepper;shift 31;hold kf:salt;shift 31;tick 13000");
        assertTrue(play("break @").matches("(?s)drop 1 kf:chili_pepper .*drop 1 kf:salt .*drop 64 kf:chili_powder .*"));
    }

    @Test
    void jangdokdaeFermentsWholeStacksTwiceAsFastInTheCold() {
        // Meju, kimchi and salt enter jar slots 0 to 2 from hotbar index 37 (10 + 27). 40000
        // ticks, a reload and 7999 more are one short of 48000, so progress must survive the
        // reload.
        play("place kf:jangdokdae @;hold kf:meju 4;use @;shift 37;hold kf:kimchi 2;shift 37;hold kf:salt;shift 37;tick 40000;reload @;use @;tick 7999");
        assertTrue(play("inv").contains("menu: [0] 4 kf:meju [1] 2 kf:kimchi [2] 1 kf:salt\n"));
        assertTrue(play("tick 1;inv").contains("menu: [0] 4 kf:fermented_meju [1] 2 kf:kimchi"));
        // 192000 more ticks bring the kimchi to 240000 and turn it into mukeunji, while the salt
        // never changes.
        assertTrue(play("tick 192000;break @").contains("drop 2 kf:mukeunji at 0.0 64.0 1.0\ndrop 1 kf:salt"));
        // In the cold each tick counts 2, so 24000 ticks reach 48000.
        assertTrue(play("cold on;place kf:jangdokdae @;hold kf:meju;use @;shift 37;tick 24000;inv").contains("menu: [0] 1 kf:fermented_meju\n"));
    }

    @Test
    void jeiShowsTheCategoriesAndMovesIngredientsIntoTheMenus() {
        String pages = play("jei");
        assertTrue(pages.contains("kf:presser \"Presser\"") && pages.contains("catalysts [1 kf:jangdokdae]")
                && pages.contains("[1 kf:chili_pepper, 1 kf:chili_powder]") && pages.contains("\"10 days\""), pages);
        play("place kf:presser @;use @;hold kf:chili_pepper 2");
        // Point 122, 23 is the gauge's left edge and 67, 65 lies just past the arrow head; both
        // open the presser category. 121 is one pixel left of the gauge and opens nothing.
        assertEquals("JEI shows [kf:presser]\n".repeat(2) + "JEI shows nothing\n", play("click 122 23;click 67 65;click 121 23"));
        // A transfer into the presser takes the held stack from hotbar index 31 into input 0.
        assertTrue(play("transfer kf:presser").contains("from slot 31 to slot 0"));
        // In the jangdokdae the hotbar starts at index 37, so the meju goes from there to jar slot
        // 0.
        assertTrue(play("place kf:jangdokdae 0 64 2;use 0 64 2;hold kf:meju;transfer kf:jangdokdae").contains("from slot 37 to slot 0"));
    }
}
