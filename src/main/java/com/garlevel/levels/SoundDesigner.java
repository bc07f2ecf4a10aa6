/*
 * Accepts sound requests and ignores them; play's body is empty.
 */
package com.garlevel.levels;

public class SoundDesigner {
    
    public static void play(int soundId, boolean play) {
    }
}
