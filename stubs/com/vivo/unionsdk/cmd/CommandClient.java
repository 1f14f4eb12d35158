package com.vivo.unionsdk.cmd;

import android.util.Log;

/**
 * Stand-in for the union SDK, a sign-in service that no registry serves: it lets ad_2 run. There
 * is no server: it logs and keeps the last command it was sent.
 */
public class CommandClient {
    private static final CommandClient INSTANCE = new CommandClient();

    public String lastPackageName;
    public JumpCommand lastCommand;

    public static CommandClient getInstance() {
        return INSTANCE;
    }

    public void sendCommandToServer(String packageName, JumpCommand command) {
        lastPackageName = packageName;
        lastCommand = command;
        Log.i("unionsdk", "jump " + command.jumpType + " " + command.params + " for " + packageName);
    }
}
