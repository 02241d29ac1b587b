/*
 * Accepts only names ending in lowercase ".xml", case-sensitively; the directory argument is
 * ignored, so entries of any kind with such names match.
 */
package com.jaldatec.uuemu.nes;

import java.io.File;
import java.io.FilenameFilter;

class XmlFilenameFilter implements FilenameFilter {
    final KeyProfilesActivity activity;

    XmlFilenameFilter(KeyProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".xml");
    }
}
