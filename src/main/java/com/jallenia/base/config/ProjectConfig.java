/*
 * Static holder of the host Config; it stays null until init is called.
 */
package com.jallenia.base.config;

/**
 * 持有宿主应用的 Config：ProjectConfig.config 与 ProjectConfig.getConfig() 两种写法都可用
 */
public class ProjectConfig {
    public static Config config;

    public static void init(Config c) {
        config = c;
    }

    public static Config getConfig() {
        return config;
    }
}
