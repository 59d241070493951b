/*
 * Returns the boolean installer variable installService, needing only the InstallerContext.
 */
package com.install4j.script;

import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_29 extends Script {

    private static final long serialVersionUID = 1l;

    private boolean eval(InstallerContext context) throws Exception {

        return context.getBooleanVariable("installService");

    }

    /**
     * Only args[0] is read, so args may have one element, but it must be an InstallerContext.
     */
    protected Object evaluate(Object args[]) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)args[0]));
    }
}
