/*
 * Contract for a player component: expose its view and pause, play or stop it.
 */
package app.video.player;

import android.view.View;

public interface PlaybackControl {

    View getView();

    void pause();

    void play();

    void stop();

}
