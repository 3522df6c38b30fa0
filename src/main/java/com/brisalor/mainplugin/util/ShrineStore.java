package com.brisalor.mainplugin.util;

import java.io.File;

/**
 * Keeps the shrines and burning bushes in Shrines.txt, one a line, like "10 65 10 world bush".
 */
public class ShrineStore extends InfoStore
{
    // remember the file that holds the shrines
    public ShrineStore(File file)
    {
        super(file);
    }
}
