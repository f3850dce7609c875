/*
 * Per-player score, last claim time, gift count and quest flag.
 */
package com.calronix.data;

import lombok.Data;

@Data
public class PlayerChristmasData {
    private int score = 0;
    private long lastGiftClaim = 0;
    private int giftsReceived = 0;
    private boolean hasCompletedQuest = false;
}
