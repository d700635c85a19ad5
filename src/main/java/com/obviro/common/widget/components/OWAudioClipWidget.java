/*
 * Loads one audio clip from a local file path when constructed and plays it once or in a loop on
 * demand. The path is turned into a file URL and handed to Applet.newAudioClip; play and stop then
 * act on that single clip, and main plays the default clip for ten seconds before stopping it and
 * exiting.
 */
package com.obviro.common.widget.components;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;

public class OWAudioClipWidget {
  public final static int SOUND_ONCE = 1;

  public final static int SOUND_LOOP = 2;

  private String fullPathName = null;

  private String urlPrefix = "file:///"; // needed for newAudioClip(URL());

  private AudioClip audioClip = null;

  private int playType = SOUND_ONCE;

  public OWAudioClipWidget() {
    this("c:/Winnt/media/passport.mid", SOUND_ONCE);
  }

  public OWAudioClipWidget(String fullPathName) {
    this(fullPathName, SOUND_ONCE);
  }

  public OWAudioClipWidget(String fullPathName, int playType) {
    this.fullPathName = fullPathName;
    this.playType = playType;

    try {
      // The clip is loaded only here, so a later setFullPathName changes the stored name but not
      // what plays.
      audioClip = Applet.newAudioClip(new URL(urlPrefix + this.fullPathName));
      if (audioClip == null) {
        System.out.println("\n*** Get AudioClip failed! ***\n");
      }
    } catch (MalformedURLException mue) {
      mue.printStackTrace();
    }
  }

  public String getFullPathName() {
    return this.fullPathName;
  }

  public void setFullPathName(String fullPathName) {
    this.fullPathName = fullPathName;
  }

  public int getPlayType() {
    return this.playType;
  }

  public void setPlayType(int playType) {
    this.playType = playType;
  }

  public void play() {
    // These cases match the literal values of SOUND_ONCE and SOUND_LOOP; any other play type makes
    // play do nothing.
    switch (this.playType) {
    case 1:
      audioClip.play();
      break;
    case 2:
      audioClip.loop();
      break;
    }
  }

  public void stop() {
    audioClip.stop();
  }

  public static void main(String[] args) {

    OWAudioClipWidget audioClipWidget = new OWAudioClipWidget();
    audioClipWidget.play();

    try {
      Thread.sleep(10000);
    } catch (InterruptedException ie) {
      ie.printStackTrace();
    }

    audioClipWidget.stop();

    System.exit(0);
  }
} // OWAudioClipWidget
