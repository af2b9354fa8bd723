/*
 * Three tracker kinds; declaration order gives ordinals 0, 1 and 2.
 */
package com.privanex.bubbles;

public enum TrackerType {
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER,
}
