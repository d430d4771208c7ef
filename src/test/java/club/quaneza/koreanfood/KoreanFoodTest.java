package club.quaneza.koreanfood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * Each job played through the stand-in game, as a player's action lines.
 */
class KoreanFoodTest {
    private final Game game = new Game();

    private String play(String... actions) {
        StringBuilder out = new StringBuilder();
        for (String action : actions) {
            out.append(game.act(action));
        }
        return out.toString();
    }

    /** Holds count of the item and uses the block at 0 64 1 once for each. */
    private String put(String item, int count) {
        StringBuilder out = new StringBuilder(play("hold " + item + " " + count));
        for (int i = 0; i < count; i++) {
            out.append(play("use 0 64 1"));
        }
        return out.toString();
    }

    private void fillDarai(int salt) {
        play("place korean_food:darai 0 64 1");
        put("farmersdelight:cabbage", 2);
        put("korean_food:chili_pepper", 1);
        put("korean_food:chili_powder", 1);
        put("korean_food:salt", salt);
        put("minecraft:water_bucket", 2);
    }

    @Test
    void loadingRegistersBlocksItemsEffectAndPayload() {
        for (String id : new String[] {"block korean_food:darai", "item korean_food:kimchi", "item korean_food:jangdokdae",
                "block entity type korean_food:presser", "menu korean_food:jangdokdae", "effect korean_food:fight_fire_ready",
                "payload to the server korean_food:darai_collect", "jei plugin korean_food:jei_plugin"}) {
            assertTrue(Game.LOADED.contains(id + "\n"), id);
        }
    }

    @Test
    void kimjangMixesFourTimesAndKeepsItsCountOverAReload() {
        fillDarai(2);
        String out = play("sneak on", "use 0 64 1", "reload 0 64 1", "use 0 64 1", "use 0 64 1", "use 0 64 1", "inv");
        assertTrue(out.contains("김장 1/4") && out.contains("김장 3/4") && out.contains("김치 2개"), out);
        assertTrue(out.contains("inventory: [0] 2 korean_food:kimchi [1] 2 minecraft:bucket"), out);
    }

    @Test
    void kimjangRules() {
        fillDarai(0);
        assertTrue(play("sneak on", "use 0 64 1").contains("뭔가.... 이상한거 같다"));
        // One salt makes one batch, and its spice is the pepper.
        play("sneak off");
        put("korean_food:salt", 1);
        assertTrue(play("sneak on", "use 0 64 1", "use 0 64 1", "use 0 64 1", "use 0 64 1").contains("김치 1개"));
        assertTrue(play("attack 0 64 1", "inv").contains("[2] 1 farmersdelight:cabbage [3] 1 korean_food:chili_powder [4] 1 minecraft:water_bucket"));
        play("sneak off");
        for (String item : new String[] {"wheat", "bucket", "korean_food:kimchi", "korean_food:mukeunji", "korean_food:meju",
                "korean_food:fermented_meju", "korean_food:darai", "korean_food:presser", "korean_food:jangdokdae", "korean_food:chili_pepper"}) {
            put(item, 1);
        }
        assertTrue(put("korean_food:salt", 1).contains("최대 10개"));
        assertTrue(put("wheat", 1).contains("sound entity.item.pickup"));
    }

    @Test
    void collectingGivesEverythingBack() {
        fillDarai(2);
        String out = play("sneak on", "attack 0 64 1", "attack 0 64 1", "inv");
        assertTrue(out.contains("Collected 6 items and 2 water") && out.contains("The darai is empty"), out);
        assertTrue(out.contains("inventory: [0] 2 farmersdelight:cabbage [1] 1 korean_food:chili_pepper [2] 1 korean_food:chili_powder "
                + "[3] 2 korean_food:salt [4] 1 minecraft:water_bucket [5] 1 minecraft:water_bucket\n"), out);
    }

    @Test
    void controlClickCollectsOnTheServerAndSwallowsTheNextUse() {
        fillDarai(2);
        assertTrue(play("ctrl on", "use 0 64 1").contains("Collected 6 items and 2 water"));
        assertEquals("", play("ctrl off", "hold korean_food:salt 1", "use 0 64 1"));
        assertTrue(play("tick 2", "use 0 64 1").contains("sound"));
        play("place korean_food:darai 0 64 9", "hold korean_food:salt 1", "use 0 64 9");
        assertEquals("", play("ctrl on", "use 0 64 9"));
    }

    @Test
    void breakingDropsItemsAndWater() {
        fillDarai(2);
        String out = play("break 0 64 1");
        assertTrue(out.contains("drop 2 farmersdelight:cabbage at 0.0 64.0 1.0") && out.contains("drop 1 minecraft:water_bucket"), out);
    }

    @Test
    void presserPressesOnePepperEveryTwoHundredTicks() {
        play("place korean_food:presser 0 64 1", "hold korean_food:chili_pepper 3", "use 0 64 1", "shift 31", "tick 199");
        assertTrue(play("inv").contains("menu: [0] 3 korean_food:chili_pepper\n"));
        assertTrue(play("tick 1", "inv").contains("menu: [0] 2 korean_food:chili_pepper [3] 1 korean_food:chili_powder\n"));
        assertTrue(play("tick 400", "shift 3", "inv").contains("inventory: [8] 3 korean_food:chili_powder\nmenu: [39] 3"));
    }

    @Test
    void presserRules() {
        play("place korean_food:presser 0 64 1", "hold korean_food:salt 2", "use 0 64 1", "shift 31", "tick 400");
        assertTrue(play("inv").contains("menu: [0] 2 korean_food:salt\n"));
        // With the output slot full, the 65th pepper waits.
        play("break 0 64 1", "place korean_food:presser 0 64 1", "use 0 64 1", "hold korean_food:chili_pepper 64", "shift 31",
                "hold korean_food:chili_pepper 1", "shift 31", "tick 13000");
        assertTrue(play("inv").contains("menu: [1] 1 korean_food:chili_pepper [3] 64 korean_food:chili_powder\n"));
    }

    @Test
    void jangdokdaeFermentsWholeStacksAndKeepsProgressOverAReload() {
        play("place korean_food:jangdokdae 0 64 1", "hold korean_food:meju 4", "use 0 64 1", "shift 37",
                "hold korean_food:kimchi 2", "shift 37", "hold korean_food:salt 1", "shift 37", "tick 40000", "reload 0 64 1", "use 0 64 1");
        assertTrue(play("tick 7999", "inv").contains("menu: [0] 4 korean_food:meju [1] 2 korean_food:kimchi [2] 1 korean_food:salt\n"));
        assertTrue(play("tick 1", "inv").contains("menu: [0] 4 korean_food:fermented_meju [1] 2 korean_food:kimchi [2] 1 korean_food:salt\n"));
        assertTrue(play("tick 192000", "inv").contains("[1] 2 korean_food:mukeunji [2] 1 korean_food:salt\n"));
        assertTrue(play("break 0 64 1").contains("drop 2 korean_food:mukeunji"));
    }

    @Test
    void coldHalvesTheFermentingTime() {
        play("cold on", "place korean_food:jangdokdae 0 64 1", "hold korean_food:meju 1", "use 0 64 1", "shift 37", "tick 24000");
        assertTrue(play("inv").contains("menu: [0] 1 korean_food:fermented_meju\n"));
    }

    @Test
    void jeiShowsEachCategoryAndMovesIngredientsIntoTheMenus() {
        String pages = play("jei");
        assertTrue(pages.contains("korean_food:presser \"Presser\"") && pages.contains("catalysts [1 korean_food:jangdokdae]"), pages);
        assertTrue(pages.contains("items=[1 korean_food:chili_pepper, 1 korean_food:chili_powder]") && pages.contains("mix 4"), pages);
        assertTrue(pages.contains("\"10 days\""), pages);
        play("place korean_food:presser 0 64 1", "use 0 64 1");
        assertTrue(play("click 122 23", "click 67 65").equals("JEI shows [korean_food:presser]\n".repeat(2)));
        assertEquals("JEI shows nothing\n", play("click 121 23"));
        play("hold korean_food:chili_pepper 2");
        assertTrue(play("transfer korean_food:presser").contains("from slot 31 to slot 0"));
        play("place korean_food:jangdokdae 0 64 2", "use 0 64 2", "hold korean_food:meju 1");
        assertTrue(play("transfer korean_food:jangdokdae").contains("from slot 37 to slot 0"));
    }
}
