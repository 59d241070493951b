// Stand-in of the installer runtime (see README): only what the install scripts call.
package com.install4j.api.actions;

/** A type the scripts only cast to. */
public interface UninstallAction {
}
