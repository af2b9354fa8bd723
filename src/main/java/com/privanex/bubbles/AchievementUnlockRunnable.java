/*
 * Unlocks the achievement matching a win count, but only when the activity has both Games clients
 * and isSignedIn reports true. Only the counts 5, 20, 50, 100 and 500 map to an achievement
 * string. Any other count, such as 21, matches no branch and unlocks nothing.
 */
package com.privanex.bubbles;

final class AchievementUnlockRunnable implements Runnable {
    private MainActivity activity;
    private int winCount;

    AchievementUnlockRunnable(MainActivity activity, int winCount) {
        this.activity = activity;
        this.winCount = winCount;
    }

    @Override
    public final void run() {
        // The sign-in state is checked when run executes, not when the runnable is built, so the
        // state at run time decides.
        if (this.activity.signInClient != null && this.activity.achievementsClient != null && MainActivity.isSignedIn(this.activity)) {
            if (this.winCount == 5) {
                this.activity.achievementsClient.a(this.activity.activity.getString(R.string.achievement_5_wins));
            } else if (this.winCount == 20) {
                this.activity.achievementsClient.a(this.activity.activity.getString(R.string.achievement_20_wins));
            } else if (this.winCount == 50) {
                this.activity.achievementsClient.a(this.activity.activity.getString(R.string.achievement_50_wins));
            } else if (this.winCount == 100) {
                this.activity.achievementsClient.a(this.activity.activity.getString(R.string.achievement_100_wins));
            } else if (this.winCount == 500) {
                this.activity.achievementsClient.a(this.activity.activity.getString(R.string.achievement_500_wins));
            }
        }

    }
}
