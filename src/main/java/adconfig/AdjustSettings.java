/*
 * Plain holder with no logic: enabled starts false and appToken null until someone assigns them.
 */
package adconfig;

/**
 * Adjust's part of the ad configuration.
 */
public class AdjustSettings {
    public boolean enabled;
    public String appToken;
}
