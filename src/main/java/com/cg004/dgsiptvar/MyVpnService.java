/*
 * Runs an Android VPN service whose job here is to install DNS servers chosen by the user.
 * onStartCommand reads the intent action: the start action calls carregarDnsSalvo and then
 * startVpn, and the stop action calls stopVpn. carregarDnsSalvo maps a saved preference to a pair
 * of addresses in the static CUSTOM_DNS fields, so it must run before startVpn reads them.
 * startVpn builds the interface with those servers and broadcasts on success, and stopVpn and
 * onDestroy close it.
 */
package com.cg004.dgsiptvar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import shell.protect.strings.runtime.crypto.decoder.StringDecryptor;

public class MyVpnService extends VpnService {
    /**
     * Every log text, preference key, action name and address is read from this table by index, so
     * an index change must be made at each use.
     */
    private static String[] stringTable;
    private static String TAG;
    private static String PREFS_NAME;
    private static String ACTIVE_DNS_KEY;

    // servidores DNS usados pela VPN
    public static String CUSTOM_DNS_1;
    public static String CUSTOM_DNS_2;

    /**
     * Null while no VPN is up; startVpn sets it and stopVpn closes it and resets it to null.
     */
    private ParcelFileDescriptor vpnInterface;
    /**
     * Two threads run the logging tasks that startVpn submits on each successful start; onDestroy
     * shuts the pool down.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(2);

    // tabela de strings decifradas em tempo de execução
    static {
        String[] encrypted = {};
        String[] decrypted = new String[33];
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[15] = StringDecryptor.decrypt(encrypted[15]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[29] = StringDecryptor.decrypt(encrypted[29]);
        decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[31] = StringDecryptor.decrypt(encrypted[31]);
        decrypted[13] = StringDecryptor.decrypt(encrypted[13]);
        decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
        decrypted[17] = StringDecryptor.decrypt(encrypted[17]);
        decrypted[20] = StringDecryptor.decrypt(encrypted[20]);
        decrypted[21] = StringDecryptor.decrypt(encrypted[21]);
        decrypted[32] = StringDecryptor.decrypt(encrypted[32]);
        decrypted[28] = StringDecryptor.decrypt(encrypted[28]);
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[16] = StringDecryptor.decrypt(encrypted[16]);
        decrypted[25] = StringDecryptor.decrypt(encrypted[25]);
        decrypted[30] = StringDecryptor.decrypt(encrypted[30]);
        decrypted[14] = StringDecryptor.decrypt(encrypted[14]);
        decrypted[27] = StringDecryptor.decrypt(encrypted[27]);
        decrypted[22] = StringDecryptor.decrypt(encrypted[22]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[24] = StringDecryptor.decrypt(encrypted[24]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[18] = StringDecryptor.decrypt(encrypted[18]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
        decrypted[26] = StringDecryptor.decrypt(encrypted[26]);
        decrypted[19] = StringDecryptor.decrypt(encrypted[19]);
        decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
        decrypted[23] = StringDecryptor.decrypt(encrypted[23]);
        stringTable = decrypted;
        // Entries 0 to 2 are cached here, but carregarDnsSalvo and the submitted tasks also read
        // entries 0 to 2 directly, so both paths use the same values.
        TAG = Array.get(stringTable, 0).toString();
        PREFS_NAME = Array.get(stringTable, 1).toString();
        ACTIVE_DNS_KEY = Array.get(stringTable, 2).toString();
        // An empty CUSTOM_DNS_1 means no server is chosen, and onStartCommand stops the service in
        // that case.
        CUSTOM_DNS_1 = "";
        CUSTOM_DNS_2 = "";
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can pass a null intent when it restarts a sticky service, and that case
        // becomes an empty action.
        String action = (intent != null) ? intent.getAction() : "";
        Log.d(TAG, Array.get(stringTable, 28).toString() + action + Array.get(stringTable, 29).toString());

        // The constant is on the left, so a null getAction() gives false here instead of a
        // NullPointerException.
        if (Array.get(stringTable, 30).toString().equals(action)) {
            // Preferences are read again on every start, so the most recently saved choice is
            // applied.
            carregarDnsSalvo(getApplicationContext());
            if (CUSTOM_DNS_1.isEmpty()) {
                Log.w(TAG, Array.get(stringTable, 31).toString());
                stopSelf();
                // START_NOT_STICKY keeps the system from restarting a service that has no DNS to
                // configure.
                return START_NOT_STICKY;
            }
            startVpn();
        } else if (Array.get(stringTable, 32).toString().equals(action)) {
            stopVpn();
        }
        // Start, stop and unknown actions all return START_STICKY, so a recreated service may see
        // the null-intent case above.
        return START_STICKY;
    }

    /**
     * With no saved value, entry 3 is used as the default. A value equal to entry 4 selects
     * entries 7 and 8, entry 5 selects 11 and 12, and entry 6 selects 9 and 10. Any other value
     * clears both fields, which makes onStartCommand stop the service.
     */
    private void carregarDnsSalvo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Array.get(stringTable, 1).toString(), MODE_PRIVATE);
        String activeDns = prefs.getString(Array.get(stringTable, 2).toString(), Array.get(stringTable, 3).toString());

        if (activeDns.equals(Array.get(stringTable, 4).toString())) {
            CUSTOM_DNS_1 = Array.get(stringTable, 7).toString();
            CUSTOM_DNS_2 = Array.get(stringTable, 8).toString();
        } else if (activeDns.equals(Array.get(stringTable, 5).toString())) {
            CUSTOM_DNS_1 = Array.get(stringTable, 11).toString();
            CUSTOM_DNS_2 = Array.get(stringTable, 12).toString();
        } else if (activeDns.equals(Array.get(stringTable, 6).toString())) {
            CUSTOM_DNS_1 = Array.get(stringTable, 9).toString();
            CUSTOM_DNS_2 = Array.get(stringTable, 10).toString();
        } else {
            CUSTOM_DNS_1 = "";
            CUSTOM_DNS_2 = "";
        }
    }
    private void startVpn() {
        try {
            VpnService.Builder builder = new VpnService.Builder();
            builder.setSession(Array.get(stringTable, 15).toString())
                   .setMtu(1500)
                   .addAddress(Array.get(stringTable, 16).toString(), 32)
                   .addDnsServer(CUSTOM_DNS_1);
            // The secondary server is optional, and an empty value is simply not added.
            if (!CUSTOM_DNS_2.isEmpty()) {
                builder.addDnsServer(CUSTOM_DNS_2);
            }

            // The old interface is closed first so that its descriptor is not lost when the field
            // is overwritten. If the builder threw before this line, the old interface stays up.
            stopVpn();
            // establish() returns null when the app has not been prepared for VPN use or its
            // consent was revoked.
            vpnInterface = builder.establish();

            if (vpnInterface != null) {
                Log.d(TAG, Array.get(stringTable, 17).toString() + CUSTOM_DNS_1);
                Log.d(TAG, Array.get(stringTable, 18).toString() + CUSTOM_DNS_2);
                Log.d(TAG, Array.get(stringTable, 19).toString());

                executorService.submit(() -> Log.d(Array.get(stringTable, 0).toString(), Array.get(stringTable, 13).toString()));

                executorService.submit(() -> Log.d(Array.get(stringTable, 0).toString(), Array.get(stringTable, 14).toString()));

                 Log.d(TAG, Array.get(stringTable, 20).toString());
                // This broadcast is sent only after establish() succeeded.
                sendBroadcast(new Intent(Array.get(stringTable, 21).toString()));

            } else {
                Log.e(TAG, Array.get(stringTable, 22).toString());
            }
        } catch (Exception e) {
            // Exceptions from the builder, such as a malformed address, end up here. Any interface
            // that was open before this start stays as it was if the builder failed before stopVpn
            // ran.
            Log.e(TAG, Array.get(stringTable, 23).toString()+ e.getMessage(), e);
        }
    }





    /**
     * With no open interface, this method only logs.
     */
    private void stopVpn() {
        Log.d(TAG, Array.get(stringTable, 24).toString());
        try {
            if (vpnInterface != null) {
                vpnInterface.close();
                // The field is cleared only after close succeeds. If close throws, the reference
                // is kept and the next call tries again.
                vpnInterface = null;
                Log.d(TAG, Array.get(stringTable, 25).toString());
            }
        } catch (IOException e) {
            Log.e(TAG, Array.get(stringTable, 26).toString() + e.getMessage(), e);
        }
        Log.d(TAG, Array.get(stringTable, 27).toString());
    }




    @Override
    public void onDestroy() {
        stopVpn();
        // shutdown lets logging tasks already submitted finish, but rejects new ones.
        executorService.shutdown();
        super.onDestroy();
    }
}
