/*
 * Runs install scripts by simple class name through ScriptHost and checks what each returns as
 * installer variables are set. Every host gets the same variables map, so a put made between runs
 * is seen by the next run. The temporary folder is the installation directory, and one test
 * supplies answers on standard input.
 */
package com.install4j.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.install4j.runtime.installer.helper.ScriptHost;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScriptsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new instance for each test, so this map starts empty in every test.
     */
    private final Map<String, Object> variables = new HashMap<>();

    /**
     * Each call builds a new attended host over the current map and folder, so it sees every
     * variable put so far.
     */
    private Object run(String script) throws Exception {
        return new ScriptHost(variables, false, folder.getRoot()).run(script);
    }

    @Test
    public void serviceNameValueIsTheVariableOrNull() throws Exception {
        assertNull(run("I4jScript_Internal_17"));
        assertNull(run("I4jScript_Internal_22"));
        variables.put("serviceNameInternal", "svc");
        assertEquals("svc", run("I4jScript_Internal_17"));
        assertEquals("svc", run("I4jScript_Internal_22"));
    }

    @Test
    public void updateConfirmationIsTheBooleanVariable() throws Exception {
        // When the variable is unset, the host parses the text "null" and gets false; the text
        // "true" parses to true.
        assertEquals(false, run("I4jScript_Internal_18"));
        variables.put("sys.confirmedUpdateInstallation", "true");
        assertEquals(true, run("I4jScript_Internal_18"));
    }

    @Test
    public void directoryValidationAsksOnlyOverAnEarlierInstallation() throws Exception {
        // With no .install4j entry the folder holds no earlier installation, so the result is true
        // and nothing is read.
        assertEquals(true, run("I4jScript_Internal_20"));
        folder.newFolder(".install4j");
        // With the mark present, an unattended host still gives true without asking.
        assertEquals(true, new ScriptHost(variables, true, folder.getRoot()).run("I4jScript_Internal_20"));
        InputStream stdin = System.in;
        try {
            // Attended with the mark, the script reads the chosen option from System.in: option 0
            // gives true and option 1 gives false.
            System.setIn(new ByteArrayInputStream("0\n".getBytes()));
            assertEquals(true, run("I4jScript_Internal_20"));
            System.setIn(new ByteArrayInputStream("1\n".getBytes()));
            assertEquals(false, run("I4jScript_Internal_20"));
        } finally {
            // Restores System.in so that later tests do not read the replaced stream.
            System.setIn(stdin);
        }
    }

    @Test
    public void responseFileConditionIsTrueOnlyWhenUnset() throws Exception {
        assertEquals(true, run("I4jScript_Internal_21"));
        variables.put("sys.responseFile", new File("response.varfile"));
        assertEquals(false, run("I4jScript_Internal_21"));
    }

    @Test
    public void serviceNameConditionsEachReadTheirOwnVariable() throws Exception {
        String[][] scriptsAndVariables = {
            {"I4jScript_Internal_23", "serviceNameInternal"},
            {"I4jScript_Internal_25", "serviceNameOld"},
            {"I4jScript_Internal_26", "serviceName"}};
        for (String[] scriptAndVariable : scriptsAndVariables) {
            // Clearing the map ensures that a true can only come from the script's own variable.
            variables.clear();
            assertEquals(scriptAndVariable[0], false, run(scriptAndVariable[0]));
            variables.put(scriptAndVariable[1], "svc");
            assertEquals(scriptAndVariable[0], true, run(scriptAndVariable[0]));
        }
    }

    @Test
    public void installServiceConditionsReturnTheVariable() throws Exception {
        for (String script : new String[] {"I4jScript_Internal_27", "I4jScript_Internal_29", "I4jScript_Internal_30"}) {
            variables.put("installService", Boolean.FALSE);
            assertEquals(script, false, run(script));
            variables.put("installService", Boolean.TRUE);
            assertEquals(script, true, run(script));
        }
    }
}
