/*
 * Returns the boolean installer variable sys.confirmedUpdateInstallation as the script's result,
 * wrapped for the Object-returning evaluate.
 */
package com.install4j.script;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_18 extends Script {

    private static final long serialVersionUID = 1l;

    private boolean eval(InstallerContext context, InstallAction action) throws Exception {

        return context.getBooleanVariable("sys.confirmedUpdateInstallation");

    }

    /**
     * args[0] must be the InstallerContext and args[1] the InstallAction, or the indexing and
     * casts throw.
     */
    protected Object evaluate(Object args[]) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)args[0], (InstallAction)args[1]));
    }
}
