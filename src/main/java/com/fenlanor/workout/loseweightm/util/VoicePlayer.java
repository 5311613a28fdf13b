/*
 * Wraps one TextToSpeech instance whose engine starts asynchronously. onInit sets the language and
 * the ready flag, and speak either plays at once or parks the text until then. release shuts the
 * engine down.
 */
package com.fenlanor.workout.loseweightm.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks text through the system's text-to-speech engine in the given locale. Text given before
 * the engine is ready is kept and spoken once it is.
 */
public class VoicePlayer implements TextToSpeech.OnInitListener {
    private final TextToSpeech tts;
    private final Locale locale;
    private boolean ready;
    /**
     * Only the latest text is kept, so a second speak before init replaces the first.
     */
    private String pending;

    public VoicePlayer(Context context, Locale locale) {
        this.locale = locale;
        this.tts = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        // If init fails, ready stays false, and later speak calls only overwrite pending.
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        tts.setLanguage(locale);
        ready = true;
        if (pending != null) {
            speak(pending);
            pending = null;
        }
    }

    public void speak(String text) {
        if (!ready) {
            pending = text;
            return;
        }
        // QUEUE_FLUSH cuts off whatever is playing, and the text doubles as the utterance id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }

    public boolean isSpeaking() {
        return tts.isSpeaking();
    }

    public void stop() {
        tts.stop();
    }

    public void release() {
        tts.shutdown();
    }
}
