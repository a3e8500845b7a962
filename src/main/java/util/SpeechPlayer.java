/*
 * Wraps one TextToSpeech engine per activity. The engine starts asynchronously and calls onInit,
 * which asks for Spanish only on success. speak and isSpeaking go straight to the engine.
 */
package util;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.Locale;

/**
 * Speaks texts with Android's text-to-speech, in a Spanish voice where the device has one.
 */
public class SpeechPlayer implements TextToSpeech.OnInitListener {

    private final TextToSpeech textToSpeech;

    public SpeechPlayer(Activity activity) {
        textToSpeech = new TextToSpeech(activity, this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) textToSpeech.setLanguage(new Locale("es"));
    }

    /**
     * Speaks the text of the tapped view, dropping what is still being spoken.
     */
    public void speak(View view, String text) {
        // The tapped view's id becomes the utterance id.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(view.getId()));
    }

    public boolean isSpeaking() {
        return textToSpeech.isSpeaking();
    }
}
