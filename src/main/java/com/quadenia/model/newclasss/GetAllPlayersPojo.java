/*
 * Holds one batter's scorecard row parsed from JSON: a not-out flag, runs, balls, fours, sixes,
 * name and image file name, all read through getters.
 */
package com.quadenia.model.newclasss;

/**
 * Response model of a scorecard's players; its values come from the server's JSON.
 */
public class GetAllPlayersPojo {

    public static class Playerslist {
        /**
         * Gson fills these by field name, so renaming one breaks parsing; the test data uses
         * isnotout 1 for a batter still in and 0 for one dismissed.
         */
        private int isnotout, runs, balls, four, six;
        private String playerName, playerImage;

        public int getIsnotout() {
            return isnotout;
        }

        public int getRuns() {
            return runs;
        }

        public int getBalls() {
            return balls;
        }

        public int getFour() {
            return four;
        }

        public int getSix() {
            return six;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getPlayerImage() {
            return playerImage;
        }
    }
}
