package com.cg004.dgsiptvar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.PanelServer;

/** Starts the panel stand-in with its shipped data and points BaseConfig at it. */
final class PanelTestSupport {
    private PanelTestSupport() {
    }

    static PanelServer startPanel() throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs/panel/panel.json")), StandardCharsets.UTF_8);
        PanelServer panel = new PanelServer(data, 0);
        BaseConfig.painel = panel.url();
        return panel;
    }

    /** Runs the main looper until the condition holds (the panel answers on a worker thread). */
    static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the panel in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
