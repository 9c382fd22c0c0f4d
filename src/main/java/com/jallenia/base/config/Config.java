package com.jallenia.base.config;

/**
 * 宿主应用提供的开关（App 实现）；Kotlin 里既可写 config.isNotMember 也可写 isNotMember()
 */
public interface Config {
    /**
     * Read through ProjectConfig.config, which ProjectConfig.init sets.
     */
    boolean isDevelop();

    boolean isShowDivination();

    boolean isNotMember();

    boolean isShowAd();

    void increaseInterstitialCount();

    void interstitialClose();
}
