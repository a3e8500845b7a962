/*
 * Process-wide singleton that keeps a copy of the list handed to setValues, so later changes to
 * the caller's list don't reach it.
 */
package helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the configuration values that a screen hands it.
 */
public class ConfigManager {

    private static ConfigManager instance;

    private List<Integer> values = new ArrayList<>();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) instance = new ConfigManager();
        return instance;
    }

    public void setValues(List<Integer> values) {
        this.values = new ArrayList<>(values);
    }
}
