package com.brisalor.mainplugin.util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of strings in a text file, one value a line. DarkOnes.txt holds the Dark One's
 * name this way.
 */
public class InfoStore
{
    private final File file;
    private final List<String> values = new ArrayList<String>();

    // remember the file that holds the list
    public InfoStore(File file)
    {
        this.file = file;
    }

    // read the list from the file; a file that does not exist yet gives an empty list
    public void load()
    {
        values.clear();
        if (!file.exists())
        {
            return;
        }
        try
        {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                if (!line.trim().isEmpty())
                {
                    add(line.trim());
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    // write the list to the file, one value a line
    public void save()
    {
        try
        {
            Files.write(file.toPath(), values, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    // add a value that the list does not hold yet
    public void add(String value)
    {
        if (!values.contains(value))
        {
            values.add(value);
        }
    }

    // take a value out of the list
    public void remove(String value)
    {
        values.remove(value);
    }

    // a copy of the list, so callers may remove values while they iterate it
    public List<String> getList()
    {
        return new ArrayList<String>(values);
    }
}
