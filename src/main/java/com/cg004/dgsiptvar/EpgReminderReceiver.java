/*
 * Turns a scheduled program reminder broadcast into a high-priority notification that opens
 * FullscreenPlayerActivity on the reminded channel. onReceive reads the channel id, title and time
 * from the intent extras. It looks up the channel's stream, name, icon, EPG and category data in
 * SharedPreferences under keys built from a prefix plus that id. It builds a PendingIntent
 * carrying those values, then posts the notification, creating its channel first on API 26 and
 * above.
 */
package com.cg004.dgsiptvar;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import shell.strings.crypto.runtime.decode.util.StringDecryptor;

public class EpgReminderReceiver extends BroadcastReceiver {

    // Strings used by this receiver, decrypted once at class load
    private static String[] STRINGS;

    static {
        String[] encrypted = {};
        // The array has 31 slots and the block below fills every index from 0 to 30 once, in
        // scrambled order; the code reads entries only by position.
        String[] decrypted = new String[31];
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[26] = StringDecryptor.decrypt(encrypted[26]);
        decrypted[18] = StringDecryptor.decrypt(encrypted[18]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        decrypted[22] = StringDecryptor.decrypt(encrypted[22]);
        decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
        decrypted[29] = StringDecryptor.decrypt(encrypted[29]);
        decrypted[20] = StringDecryptor.decrypt(encrypted[20]);
        decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[30] = StringDecryptor.decrypt(encrypted[30]);
        decrypted[17] = StringDecryptor.decrypt(encrypted[17]);
        decrypted[15] = StringDecryptor.decrypt(encrypted[15]);
        decrypted[24] = StringDecryptor.decrypt(encrypted[24]);
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[25] = StringDecryptor.decrypt(encrypted[25]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[19] = StringDecryptor.decrypt(encrypted[19]);
        decrypted[13] = StringDecryptor.decrypt(encrypted[13]);
        decrypted[14] = StringDecryptor.decrypt(encrypted[14]);
        decrypted[28] = StringDecryptor.decrypt(encrypted[28]);
        decrypted[16] = StringDecryptor.decrypt(encrypted[16]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[23] = StringDecryptor.decrypt(encrypted[23]);
        decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
        decrypted[21] = StringDecryptor.decrypt(encrypted[21]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[27] = StringDecryptor.decrypt(encrypted[27]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        STRINGS = decrypted;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // STRINGS[1] is the log tag for every message this receiver writes.
        Log.d(STRINGS[1], STRINGS[0] + intent);

        // Only the channel id is checked; a missing title or time stays null and appears as the
        // text "null" in the notification body.
        String canalId = intent.getStringExtra(STRINGS[2]);
        String programTitle = intent.getStringExtra(STRINGS[3]);
        String programTime = intent.getStringExtra(STRINGS[4]);

        if (canalId == null) {
            Log.e(STRINGS[1], STRINGS[5]);
            return;
        }

        // Recupera informações do canal
        SharedPreferences prefs = context.getSharedPreferences(STRINGS[6], Context.MODE_PRIVATE);
        // The stream URL defaults to null, so a channel with no stored data is caught by the check
        // below. The other fields get a fallback name or empty strings instead.
        String streamUrl = prefs.getString(STRINGS[7] + canalId, null);
        String nomeCanal = prefs.getString(STRINGS[8] + canalId, STRINGS[9]);
        String icone = prefs.getString(STRINGS[10] + canalId, "");
        String epgId = prefs.getString(STRINGS[11] + canalId, "");
        String categoriaId = prefs.getString(STRINGS[12] + canalId, "");

        if (streamUrl == null || nomeCanal == null) {
            Log.e(STRINGS[1], STRINGS[30] + canalId);
            return;
        }

        // Intent para abrir o player fullscreen
        Intent fullscreenIntent = new Intent(context, FullscreenPlayerActivity.class);
        fullscreenIntent.setAction(STRINGS[13]);
        fullscreenIntent.putExtra(STRINGS[14], canalId);
        fullscreenIntent.putExtra(STRINGS[15], nomeCanal);
        fullscreenIntent.putExtra(STRINGS[16], streamUrl);
        fullscreenIntent.putExtra(STRINGS[17], icone);
        fullscreenIntent.putExtra(STRINGS[18], epgId);
        fullscreenIntent.putExtra(STRINGS[19], categoriaId);
        // NEW_TASK is needed because a receiver's context has no activity task to start into.
        // CLEAR_TOP reuses a player already on the stack instead of stacking another.
        fullscreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // ID único para a notificação
        int notificationId = (int) (System.currentTimeMillis() & 0xfffffffL);

        // The notification id is also the request code, so each reminder gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT only matters on a collision, where the newer extras
        // replace the older ones.
        PendingIntent fullscreenPendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                fullscreenIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The same id must be passed to both the channel and the builder, or the notification is
        // not shown on API 26 and above.
        String notificationChannelId = STRINGS[20];
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(STRINGS[21]);

        // Channels exist only from API 26. Creating one with an id that already exists leaves its
        // importance as the user set it, so repeating this on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    notificationChannelId,
                    STRINGS[22],
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(STRINGS[23]);
            notificationManager.createNotificationChannel(channel);
        }

        // Cria a notificação com ação para abrir o player fullscreen
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationChannelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(STRINGS[24])
                .setContentText(STRINGS[25] + programTitle
                        + STRINGS[26] + programTime
                        + STRINGS[27])
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(fullscreenPendingIntent)
                .addAction(R.drawable.ic_play, STRINGS[28], fullscreenPendingIntent);

        // Both the tap target and the play action use the same PendingIntent, and auto-cancel
        // removes the notification once it is tapped.
        notificationManager.notify(notificationId, builder.build());

        Log.d(STRINGS[1], STRINGS[29]);
    }
}
