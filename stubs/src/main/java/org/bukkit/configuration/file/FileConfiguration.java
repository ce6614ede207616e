// Stand-in for Bukkit's YAML configuration: dotted paths into nested maps, read and written through SnakeYAML,
// with the values of a defaults configuration where a path is absent.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> root = new LinkedHashMap<String, Object>();
	private FileConfiguration defaults;

	// Reads YAML from the stream and closes it; no stream gives an empty configuration
	@SuppressWarnings("unchecked")
	public FileConfiguration(InputStream in) {
		if (in == null) return;
		try (InputStream yaml = in) {
			Object loaded = new Yaml().load(yaml);
			if (loaded instanceof Map) root = (Map<String, Object>) loaded;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }

	public Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node == null && defaults != null ? defaults.get(path) : node;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		// A number stored as text, such as '5', gives 0 here; Bukkit's getInt parses it and
		// returns 5.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(node.get(keys[i]) instanceof Map)) node.put(keys[i], new LinkedHashMap<String, Object>());
			node = (Map<String, Object>) node.get(keys[i]);
		}
		// A null value stays as a key holding null; Bukkit's set removes the key instead.
		node.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(root).getBytes(StandardCharsets.UTF_8));
	}
}
