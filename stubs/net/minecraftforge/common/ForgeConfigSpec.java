// Stand-in for Forge 47: a config's layout, its file read and written by night-config.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedFileConfig config;

    // Forge's part when the mod loads: reads the file, writing each missing value with its default and comment.
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        for (ConfigValue<?> value : values)
            if (!config.contains(value.path)) {
                // Only missing entries get defaults; Forge also corrects wrongly typed values.
                config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
            }
        save();
    }

    public void save() { config.save(); }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder push(String name) { path.add(name); return this; }
        /**
         * An empty path throws IndexOutOfBoundsException here; Forge's throws
         * IllegalArgumentException.
         */
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            ConfigValue<T> value = new ConfigValue<>(spec, valuePath, defaultValue, comment);
            spec.values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, T defaultValue, String comment) {
        /**
         * Before load this throws NullPointerException; Forge's throws IllegalStateException.
         */
        public T get() { return spec.config.get(path); }
        public void set(T value) { spec.config.set(path, value); }
    }
}
