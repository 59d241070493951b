// Stand-in of the installer runtime (see README): the host's part. It hands a script the context
// that the runtime would and prints what the script returns.
package com.install4j.runtime.installer.helper;

import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UninstallerContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ScriptHost implements InstallerContext, UninstallerContext {

    private final Map<String, Object> variables;
    private final boolean unattended;
    private final File installationDirectory;
    private final Properties messages = new Properties();

    public ScriptHost(Map<String, Object> variables, boolean unattended, File installationDirectory)
            throws IOException {
        this.variables = variables;
        this.unattended = unattended;
        this.installationDirectory = installationDirectory;
        try (InputStream in = ScriptHost.class.getResourceAsStream("messages.properties")) {
            messages.load(in);
        }
    }

    /**
     * Evaluates a script as the runtime does: the context first, then the action or screen, which
     * no script reads. A simple class name is looked up in com.install4j.script.
     */
    public Object run(String scriptClass) throws Exception {
        String name = scriptClass.contains(".") ? scriptClass : "com.install4j.script." + scriptClass;
        Script script = (Script) Class.forName(name).getDeclaredConstructor().newInstance();
        return script.evaluate(new Object[] {this, null});
    }

    public Object getVariable(String name) {
        return variables.get(name);
    }

    /** True when the variable holds true, as a Boolean or as text. */
    public boolean getBooleanVariable(String name) {
        return Boolean.parseBoolean(String.valueOf(variables.get(name)));
    }

    public boolean isUnattended() {
        return unattended;
    }

    public File getInstallationDirectory() {
        return installationDirectory;
    }

    public String getMessage(String key) {
        return messages.getProperty(key);
    }

    /** Usage: ScriptHost SCRIPT [-q] [-dir DIR] [name=value ...], where -q runs unattended. */
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("Usage: ScriptHost SCRIPT [-q] [-dir DIR] [name=value ...]");
            System.exit(2);
        }
        Map<String, Object> variables = new HashMap<>();
        boolean unattended = false;
        File directory = new File(".");
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("-q")) {
                unattended = true;
            } else if (args[i].equals("-dir")) {
                directory = new File(args[++i]);
            } else {
                String[] variable = args[i].split("=", 2);
                if (variable.length < 2) {
                    throw new IllegalArgumentException("not name=value: " + args[i]);
                }
                variables.put(variable[0], variable[1]);
            }
        }
        System.out.println(new ScriptHost(variables, unattended, directory).run(args[0]));
    }
}
