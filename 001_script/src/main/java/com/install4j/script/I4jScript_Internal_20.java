/*
 * Decides whether installation may go ahead in the chosen directory. Only an interactive run whose
 * directory ApplicationRegistry reports as an update directory shows a confirmation dialog, and
 * only declining that dialog yields false.
 */
package com.install4j.script;

import com.install4j.api.ApplicationRegistry;
import com.install4j.api.Util;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.text.MessageFormat;

public class I4jScript_Internal_20 extends Script {

    private static final long serialVersionUID = 1l;

    private boolean eval(InstallerContext context, InstallerScreen screen) throws Exception {

        // Unattended runs skip the check entirely and fall through to true.
        if (!context.isUnattended()) {
            if (!ApplicationRegistry.isUpdateDirectory(context.getInstallationDirectory())) {
                return true;
            }
            // The message is the first text, a space, two newlines, then the second text; any
            // choice other than index 0, the OK button listed first, returns false.
            if (Util.showOptionDialog(MessageFormat.format("{0} {2}{2}{1}", new Object[]{
                    context.getMessage("PreviousVersionAlreadyInstalledWarning_1"),
                    context.getMessage("PreviousVersionAlreadyInstalledWarning_2"), "\n"}),
                    new String[]{context.getMessage("PreviousVersionAlreadyInstalledOKButton"),
                            context.getMessage("PreviousVersionAlreadyInstalledCancelButton")}, 3) != 0) {
                return false;
            }
        }
        return true;

    }

    protected Object evaluate(Object args[]) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)args[0], (InstallerScreen)args[1]));
    }
}
