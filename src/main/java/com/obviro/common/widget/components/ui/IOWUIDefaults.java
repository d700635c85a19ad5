package com.obviro.common.widget.components.ui;

import java.io.File;

/** Where the theme tools keep their files. */
public interface IOWUIDefaults {

    /** The folder of themes.dat and imageInfo.dat: lib under evbelix.home (default "."), with a separator at the end. */
    String DATA_DIRECTORY = System.getProperty("evbelix.home", ".") + File.separator + "lib" + File.separator;

    /** The folder of the source images that OWImageDicer cuts into pieces, with a separator at the end. */
    String IMAGE_SOURCE_DIRECTORY = System.getProperty("evbelix.home", ".") + File.separator + "images" + File.separator;
}
