package com.brisalor.mainplugin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import host.ConsoleHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in in the console host, in a server folder of the test's own, on typed lines.
 */
abstract class HostTest
{
    @TempDir
    File folder;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ConsoleHost host;

    // start the test's first server
    @BeforeEach
    void begin() throws Exception
    {
        start();
    }

    // start a server in the test's folder and return what it printed
    String start() throws Exception
    {
        out.reset();
        host = new ConsoleHost(folder, new PrintStream(out, true));
        return out.toString();
    }

    // run the typed lines and return what they printed
    String run(String... lines)
    {
        out.reset();
        for (String line : lines)
        {
            host.run(line);
        }
        return out.toString();
    }

    // the lines of one of the plug-in's files
    List<String> stored(String name) throws IOException
    {
        return Files.readAllLines(new File(folder, "plugins/BrisaLor/" + name).toPath());
    }

    // whether show NAME lists the Dark One's three effects
    boolean hasDarkOneEffects(String name)
    {
        String shown = run("show " + name);
        return shown.contains("effect NIGHT_VISION 99999 1") && shown.contains("effect SPEED 99999 1")
            && shown.contains("effect INCREASE_DAMAGE 99999 1");
    }
}
