// Stand-in for the Baidu navigation SDK 3.x (no registry serves it): no navigation engine here; init and route planning report failure.
package com.baidu.navisdk.adapter;

/** An outside text-to-speech player the navigation engine can drive. */
public interface BNOuterTTSPlayerCallback {
    int getTTSState();

    int playTTSText(String speech, int bPreempt);

    void phoneCalling();

    void phoneHangUp();

    void initTTSPlayer();

    void releaseTTSPlayer();

    void stopTTS();

    void resumeTTS();

    void pauseTTS();
}
