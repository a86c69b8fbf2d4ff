/*
 * Holds one upcoming match parsed from JSON: title, venue, time, both team names and image file
 * names, an image folder URL and a result, read through getters.
 */
package com.quadenia.model.newclasss;

/**
 * Response model of the upcoming matches; its values come from the server's JSON.
 */
public class GetUpcomingMatchesPojo {

    public static class AllMatch {
        /**
         * In the test data, imageUrl is a folder that the team image names are joined to, for
         * example /flag/ plus ok.png, and an empty result is expected to hide the row's result
         * text.
         */
        private String title, venue, matchtime, teamA, teamB, teamAImage, teamBImage, imageUrl, result;

        public String getTitle() {
            return title;
        }

        public String getVenue() {
            return venue;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public String getTeamA() {
            return teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getResult() {
            return result;
        }
    }
}
