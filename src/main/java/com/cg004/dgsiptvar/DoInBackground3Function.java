/*
 * Function that casts its argument to String and returns CarregarTodosDadosIniciaisTask's static
 * _lambda$doInBackground$3 result.
 */
package com.cg004.dgsiptvar;

import java.util.function.Function;

public final class DoInBackground3Function implements Function {

    private static String[] stringTable;

    @Override
    public final Object apply(Object channelId) {
        return CarregarTodosDadosIniciaisTask._lambda$doInBackground$3((String) channelId);
    }
}
