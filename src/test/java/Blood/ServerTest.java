package Blood;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

/**
 * Starts the plug-in as the stand-in server does, from plugin.yml with a temporary data folder,
 * and types console lines, catching what the console shows.
 */
public abstract class ServerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
	private Server server;

	/** Starts the server, returning what it shows. */
	protected String start() throws Exception {
		shown.reset();
		System.setOut(new PrintStream(shown, true, StandardCharsets.UTF_8));
		server = new Server();
		server.load(getClass().getClassLoader(), folder.getRoot());
		return shown.toString(StandardCharsets.UTF_8);
	}

	/** Runs console lines, returning what they show. */
	protected String type(String... lines) {
		shown.reset();
		for (String line : lines) {
			server.console(line);
		}
		return shown.toString(StandardCharsets.UTF_8);
	}

	/** Stops the server, returning what it shows. */
	protected String stop() {
		shown.reset();
		server.stop();
		return shown.toString(StandardCharsets.UTF_8);
	}

	protected int effects(String shown) {
		return shown.split("Effect ", -1).length - 1;
	}

	protected File configFile() {
		return new File(folder.getRoot(), "BetterBlood/config.yml");
	}

	protected Map<String, Object> config() throws Exception {
		try (Reader in = new FileReader(configFile(), StandardCharsets.UTF_8)) {
			return new Yaml().load(in);
		}
	}

	/** Writes the values into config.yml by hand, keeping the other keys there. */
	protected void edit(Map<String, Object> values) throws Exception {
		Map<String, Object> config = configFile().isFile() ? config() : new LinkedHashMap<>();
		config.putAll(values);
		configFile().getParentFile().mkdirs();
		try (Writer out = new FileWriter(configFile(), StandardCharsets.UTF_8)) {
			new Yaml().dump(config, out);
		}
	}

	@After
	public void restoreConsole() {
		System.setOut(console);
	}
}
