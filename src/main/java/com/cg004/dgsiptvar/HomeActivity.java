/*
 * Builds the main home screen once the API key check succeeds: it fills in the tabs, clock, device
 * id and VIP expiry row, and swaps one content fragment into the container for each selected tab.
 * BaseConfig callbacks supply remote images, colors, two on/off flags and a timed banner message,
 * and they write into shared fields that the display methods read later. The expiry row is rebuilt
 * every minute and whenever a flag arrives, so it reflects whichever callback finished last.
 * ConteudoCache reports background refreshes through the listener interface, and a main-thread
 * handler starts those refreshes on a fixed schedule while the screen is in the foreground.
 */
package com.cg004.dgsiptvar;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cg004.dgsiptvar.fragments.CanaisFragment;
import com.cg004.dgsiptvar.fragments.FilmesFragment;
import com.cg004.dgsiptvar.fragments.GuiaEsportivoFragment;
import com.cg004.dgsiptvar.fragments.KidsFragment;
import com.cg004.dgsiptvar.fragments.NovelasFragment;
import com.cg004.dgsiptvar.fragments.NovidadesFragment;
import com.cg004.dgsiptvar.fragments.SeriesFragment;
import com.cg004.dgsiptvar.fragments.UsuarioFragment;
import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import shell.strings.protect.runtime.cipher.decoder.StringDecryptor;

/**
 * Registered as the ConteudoCache update listener only after a successful key check, and
 * unregistered in onDestroy, so refresh progress is drawn only while this screen is alive.
 */
public class HomeActivity extends AppCompatActivity implements ConteudoCache.CacheUpdateListener {

    // Encrypted string table, decrypted once when the class is loaded
    private static final String[] STRINGS = decryptAll(new String[] {}, 55);

    /**
     * Log tag shared by most methods; the anonymous callbacks use tags from their own tables
     * instead.
     */
    private static final String TAG = STRINGS[0];
    /**
     * Preference file name; carregarEExibirDataVencimento reads the same table entry directly
     * rather than through this constant.
     */
    private static final String PREFS_NAME = STRINGS[1];
    private ImageView logoImageView;
    private TextView currentTime;
    private TextView vipExpireDate;
    private TextView textDeviceId;
    private TabLayout tabLayout;
    /**
     * Created during construction on the main thread, so the clock runnable posted here runs on
     * the UI thread.
     */
    private Handler timeHandler = new Handler();
    private Runnable timeRunnable;
    private TextView dynamicMessageText;
    private LinearLayout dynamicMessageLayout;
    /**
     * Hides the banner message when it runs out; it is replaced each time the banner is shown, and
     * the previous one is cancelled first so two hide timers never race.
     */
    private CountDownTimer messageCountdownTimer;
    private Handler reappearHandler = new Handler(Looper.getMainLooper());
    private Runnable reappearRunnable;
    /**
     * Gap between banner reappearances in milliseconds; 0 means the banner is shown once and not
     * rescheduled.
     */
    private long currentReappearIntervalMillis = 0;
    /**
     * Static, so it outlives this activity instance: once the expiry popup has been shown, later
     * instances in the same process skip it.
     */
    private static boolean popupExibidoNestaSessao = false;
    private FrameLayout fragmentContainer;
    private TextView updateMessage;
    private ImageView updateSpinner;
    private android.widget.LinearLayout updateIndicatorLayout;
    /**
     * Both flags start as true and stay true when their remote fetch fails, so the popup and the
     * expiry row are shown unless the server turns them off.
     */
    private boolean isPopupEnabled = true;
    private boolean isDataEnabled = true;
    private android.widget.LinearLayout vipStatusLayout;
    private ImageView homeBackground;

    private FilmesFragment filmesFragment;
    private KidsFragment kidsFragment;
    private UsuarioFragment usuarioFragment;
    private SeriesFragment seriesFragment;
    /**
     * Border drawn around a tab while it has focus; it is rebuilt only when forced or when the
     * highlight color changes.
     */
    private GradientDrawable focusedTabBorderDrawable = null;
    /**
     * Last highlight color used to build the border, compared in applyDynamicColorsToUI to decide
     * whether a rebuild is needed.
     */
    private int lastAppliedHighlightColor = Color.parseColor(STRINGS[2]);
    private LinearLayout logoContainer;

    private Handler backgroundUpdateScheduler;
    private Runnable backgroundUpdateRunnable;
    /**
     * First refresh runs 10,000 ms after the schedule starts, which is after key validation and
     * again after each onResume.
     */
    private static final long INITIAL_BACKGROUND_UPDATE_DELAY = 10 * 1000;
    /**
     * 8 × 60 × 60 × 1000 = 28,800,000 ms between refreshes, which still fits in int arithmetic
     * before widening to long.
     */
    private static final long REGULAR_BACKGROUND_UPDATE_CHECK_INTERVAL = 8 * 60 * 60 * 1000;

    /**
     * Decrypts the first count entries one by one into a new array of length count, so encrypted
     * must hold at least count entries.
     */
    private static String[] decryptAll(String[] encrypted, int count) {
        String[] decrypted = new String[count];
        for (int i = 0; i < count; i++) {
            decrypted[i] = StringDecryptor.decrypt(encrypted[i]);
        }
        return decrypted;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Keeps the display awake while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // isIgnoringBatteryOptimizations exists only from API 23. When the app is not exempt, the
        // settings screen named by STRINGS[50] is opened with a package URI built from STRINGS[51]
        // plus the package name. This happens on every onCreate until the exemption is granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            String serviceName = STRINGS[49];
            PowerManager pm = (PowerManager) getSystemService(serviceName);
            String packageName = getPackageName();
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                Intent intent = new Intent(STRINGS[50]);
                String uriPrefix = STRINGS[51];
                intent.setData(Uri.parse(uriPrefix + packageName));
                startActivity(intent);
            }
        }

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_home);

        logoImageView = findViewById(R.id.logoImageView);
        homeBackground = findViewById(R.id.homeBackgroundLayout);
        vipExpireDate = findViewById(R.id.vipExpireDate);
        vipStatusLayout = findViewById(R.id.vipStatusLayout);
        fragmentContainer = findViewById(R.id.fragment_container);
        tabLayout = findViewById(R.id.tabLayout);
        currentTime = findViewById(R.id.currentTime);
        textDeviceId = findViewById(R.id.textDeviceId);
        logoContainer = findViewById(R.id.logoContainer);
        dynamicMessageLayout = findViewById(R.id.dynamicMessageLayout);
        dynamicMessageText = findViewById(R.id.dynamicMessageText);
        
        updateIndicatorLayout = findViewById(R.id.updateIndicatorLayout);
        updateSpinner = findViewById(R.id.updateSpinner);
        updateMessage = findViewById(R.id.updateMessage);
        // The refresh indicator starts hidden and is shown only by onCacheUpdateStarted.
        if (updateIndicatorLayout != null) {
            updateIndicatorLayout.setVisibility(View.GONE);
        }

        BaseConfig.carregarImagens(this, new BaseConfig.ImagesCallback() {
            // Each anonymous callback carries its own decrypted table, built once when that class
            // loads.
            private static final String[] IMAGE_STRINGS = decryptAll(new String[] {}, 6);

            @Override
            public void onImagesLoaded() {
                String TAG_IMAGES = IMAGE_STRINGS[2];
                Log.d(TAG_IMAGES, IMAGE_STRINGS[3]);
                if (logoImageView != null && BaseConfig.logoUrl != null) {
                    // Memory and disk caching are both off, so every launch downloads the current
                    // logo; on an error or a null URL the bundled default logo is used.
                    Glide.with(HomeActivity.this)
                         .load(BaseConfig.logoUrl)
                         .skipMemoryCache(true)
                         .diskCacheStrategy(DiskCacheStrategy.NONE)
                         .error(R.drawable.default_logo_canal)
                         .into(logoImageView);
                } else {
                    Log.w(TAG_IMAGES, IMAGE_STRINGS[4]);
                    if(logoImageView != null) logoImageView.setImageResource(R.drawable.default_logo_canal);
                }
                // The background follows the same pattern as the logo, with centerCrop so the
                // image fills the view without stretching.
                if (homeBackground != null && BaseConfig.backgroundUrl != null) {
                    Glide.with(HomeActivity.this)
                         .load(BaseConfig.backgroundUrl)
                         .skipMemoryCache(true)
                         .diskCacheStrategy(DiskCacheStrategy.NONE)
                         .centerCrop()
                         .error(R.drawable.default_background)
                         .into(homeBackground);
                } else {
                    Log.w(TAG_IMAGES, IMAGE_STRINGS[5]);
                     if(homeBackground != null) homeBackground.setImageResource(R.drawable.default_background);
                }
            }

            @Override
            public void onImagesLoadFailed(String error) {
                // A load failure replaces both images with the bundled defaults, so the screen
                // never keeps stale remote images.
                String logMessage = IMAGE_STRINGS[0] + error + IMAGE_STRINGS[1];
                Log.e(IMAGE_STRINGS[2], logMessage);
                if(logoImageView != null) logoImageView.setImageResource(R.drawable.default_logo_canal);
                if(homeBackground != null) homeBackground.setImageResource(R.drawable.default_background);
            }
        });

        // On success the border is forced to be rebuilt. On failure the colors are still applied
        // from whatever BaseConfig holds, but the border is rebuilt only if its highlight color
        // changed.
        BaseConfig.loadAppColors(this, new BaseConfig.ColorsCallback() {
            private static final String[] COLOR_STRINGS = decryptAll(new String[] {}, 4);

            @Override
            public void onColorsLoaded() {
                Log.d(COLOR_STRINGS[2], COLOR_STRINGS[3]);
                // If this arrives before iniciarInterface, the tab loop finds no tabs and only the
                // text colors change; iniciarInterface applies the colors again after it adds the
                // tabs.
                applyDynamicColorsToUI(true);
            }

            @Override
            public void onColorsLoadFailed(String error) {
                 String logMessage = COLOR_STRINGS[0] + error + COLOR_STRINGS[1];
                 Log.e(COLOR_STRINGS[2], logMessage);
                 applyDynamicColorsToUI(false);
            }
        });
        
        // Started before key validation, so the two flags may arrive before or after the interface
        // exists; each callback redraws the expiry row either way.
        fetchControlStatuses();

        BaseConfig.validarChaveAPI(this, new BaseConfig.ChaveCallback() {
            @Override
            public void onValida(String origem) {
                // runOnUiThread makes the view work run on the main thread, whichever thread
                // BaseConfig calls back on.
                runOnUiThread(() -> {
                    iniciarInterface();
                    fetchAndDisplayDynamicMessage();
                    ConteudoCache.setUpdateListener(HomeActivity.this);

                    // The refresh schedule exists only after a valid key, which is why onResume
                    // and onPause check these fields for null.
                    backgroundUpdateScheduler = new Handler(Looper.getMainLooper());
                    backgroundUpdateRunnable = new Runnable() {
                        private static final String[] UPDATE_STRINGS = decryptAll(new String[] {}, 2);

                        @Override
                        public void run() {
                            Log.d(UPDATE_STRINGS[0], UPDATE_STRINGS[1]);
                            ConteudoCache.startBackgroundUpdate(HomeActivity.this);
                            // The runnable reposts itself after starting a refresh, so refreshes
                            // continue every 8 hours until onPause or onDestroy removes it.
                            backgroundUpdateScheduler.postDelayed(this, REGULAR_BACKGROUND_UPDATE_CHECK_INTERVAL);
                        }
                    };
                    backgroundUpdateScheduler.postDelayed(backgroundUpdateRunnable, INITIAL_BACKGROUND_UPDATE_DELAY);
                });
            }

            @Override
            public void onInvalida(String mensagem) {
                // On an invalid key the tabs, clock and refresh schedule are never set up; only
                // the blocking dialog is shown.
                runOnUiThread(() -> {
                    showSecurityViolationDialog(mensagem);
                });
            }

            @Override
            public void onErroDeRede(String mensagemDeRede) {
                // A network failure shows a short toast and leaves the interface unbuilt.
                runOnUiThread(() -> {
                    Toast.makeText(HomeActivity.this, mensagemDeRede, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting here means each return to the foreground triggers a refresh 10 s later and
        // restarts the 8-hour cycle; removing first prevents a second copy from being queued.
        if (backgroundUpdateScheduler != null && backgroundUpdateRunnable != null) {
            backgroundUpdateScheduler.removeCallbacks(backgroundUpdateRunnable);
            backgroundUpdateScheduler.postDelayed(backgroundUpdateRunnable, INITIAL_BACKGROUND_UPDATE_DELAY);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The schedule stops while the screen is in the background; onResume restarts it.
        if (backgroundUpdateScheduler != null && backgroundUpdateRunnable != null) {
            backgroundUpdateScheduler.removeCallbacks(backgroundUpdateRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the once-a-minute clock so it does not keep running against a destroyed activity.
        timeHandler.removeCallbacks(timeRunnable);
        if (messageCountdownTimer != null) {
            messageCountdownTimer.cancel();
            messageCountdownTimer = null;
        }
        // Both the banner hide timer and its reappear loop are stopped so neither touches the
        // views after destruction.
        if (reappearHandler != null && reappearRunnable != null) {
            reappearHandler.removeCallbacks(reappearRunnable);
            reappearHandler = null;
            reappearRunnable = null;
        }
        if (backgroundUpdateScheduler != null) {
            backgroundUpdateScheduler.removeCallbacks(backgroundUpdateRunnable);
        }
        // Clearing the listener stops ConteudoCache from calling back into this destroyed
        // instance.
        ConteudoCache.setUpdateListener(null);
    }

    @Override
    public void onCacheUpdateStarted() {
        runOnUiThread(() -> {
             if (updateIndicatorLayout != null) {
                updateMessage.setText(STRINGS[41]);
                if (updateSpinner != null) {
                     // Loads the animated spinner without disk caching and shows it together with
                     // the message.
                     Glide.with(this).asGif().load(R.drawable.spinner_loader).diskCacheStrategy(DiskCacheStrategy.NONE).into(updateSpinner); 
                     updateSpinner.setVisibility(View.VISIBLE);
                }
                updateIndicatorLayout.setVisibility(View.VISIBLE);
                 Log.d(STRINGS[0], STRINGS[42]);
            }
       });
    }
    
    @Override
    public void onCacheUpdateFinished(boolean success) {
        runOnUiThread(() -> {
            if (updateIndicatorLayout != null) {
                if (updateSpinner != null) {
                    updateSpinner.setVisibility(View.GONE);
                    // Clearing the Glide request stops the animation and releases the image once
                    // the spinner is hidden.
                    Glide.with(this).clear(updateSpinner); 
                }
                updateIndicatorLayout.setVisibility(View.GONE);
                Log.d(STRINGS[0], STRINGS[39] + success);
                // Only a failed refresh shows a toast; a successful one just hides the indicator.
                if (!success) {
                    Toast.makeText(HomeActivity.this, STRINGS[40], Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the tab listener's later getIntent calls read the new
        // extras.
        setIntent(intent); 

        if (tabLayout == null) { 
            Log.w(STRINGS[0], STRINGS[52]);
            return;
        }
        
        // A new intent may follow a renewal or a new message, so the expiry row and the banner are
        // fetched again.
        carregarEExibirDataVencimento();
        fetchAndDisplayDynamicMessage();

        // Position 3 is the Series tab and position 2 the Movies tab, matching the order built in
        // iniciarInterface. getTabAt returns null if the tabs were never built, so nothing is
        // selected then. Selecting the tab that is already selected counts as a reselection, which
        // does nothing, so its fragment is not recreated.
        if (intent.getBooleanExtra(STRINGS[26], false)) {
            Log.d(STRINGS[0], STRINGS[53]);
            TabLayout.Tab seriesTab = tabLayout.getTabAt(3);
            if (seriesTab != null) {
                seriesTab.select(); 
            }
        } else if (intent.getBooleanExtra(STRINGS[27], false)) {
            Log.d(STRINGS[0], STRINGS[54]);
            TabLayout.Tab filmesTab = tabLayout.getTabAt(2);
            if (filmesTab != null) {
                filmesTab.select(); 
            }
        }
    }

    /**
     * The order of addTab calls fixes the positions 0 to 7 that the switch in setupTabSelection
     * and the extras in onNewIntent depend on. removeAllTabs prevents duplicate tabs if this runs
     * twice.
     */
    private void iniciarInterface() {
        textDeviceId.setText(STRINGS[16] + obterDeviceId());
        carregarEExibirDataVencimento();
        tabLayout.removeAllTabs(); 
        tabLayout.addTab(tabLayout.newTab().setText(STRINGS[17]));
        tabLayout.addTab(tabLayout.newTab().setText(STRINGS[18]));
        tabLayout.addTab(tabLayout.newTab().setText(STRINGS[19]));
        tabLayout.addTab(tabLayout.newTab().setText(STRINGS[20]));
        // Position 4 uses an icon view in place of text, sized from the dimension resource in
        // pixels and truncated to an int.
        TabLayout.Tab kidsTab = tabLayout.newTab();
        ImageView kidsIcon = new ImageView(this);
        int size = (int) getResources().getDimension(R.dimen.kids_icon_size);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        kidsIcon.setLayoutParams(lp);
        kidsIcon.setImageResource(R.drawable.kids);
        kidsIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        kidsIcon.setPadding(8, 8, 8, 8);
        kidsTab.setCustomView(kidsIcon);
        tabLayout.addTab(kidsTab);
        tabLayout.addTab(tabLayout.newTab().setText(STRINGS[21]));
        tabLayout.addTab(tabLayout.newTab().setText(STRINGS[22]));
        tabLayout.addTab(tabLayout.newTab().setText(STRINGS[23]));
        // Colors are applied again here because tab.view exists only after the tabs are added.
        applyDynamicColorsToUI(true); 
        setupTabSelection(); 
        timeRunnable = () -> updateTimeAndCheckValidity();
        // The first clock update runs right away; each update then schedules the next one.
        timeHandler.post(timeRunnable);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a malformed color string, so every
     * BaseConfig color must be a valid color string when this runs.
     */
    private void applyDynamicColorsToUI(boolean forceRecreateDrawable) {
        if (tabLayout != null) {
            int selectedTextTabColor = Color.parseColor(BaseConfig.dynamicSelectedTabTextColor);
            int tabIndicatorColor = Color.parseColor(BaseConfig.dynamicTabIndicatorColor);
            int unselectedTabColor = Color.parseColor(BaseConfig.dynamicNormalTextColor);

            tabLayout.setTabTextColors(unselectedTabColor, selectedTextTabColor); 
            tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor);

            int currentHighlightColorValue = Color.parseColor(BaseConfig.dynamicHighlightColor);

            // The border is rebuilt when none exists, when forced, or when the highlight color
            // changed.
            if (this.focusedTabBorderDrawable == null || forceRecreateDrawable || currentHighlightColorValue != lastAppliedHighlightColor) {
                Log.d(STRINGS[0], STRINGS[3] + BaseConfig.dynamicHighlightColor);
                lastAppliedHighlightColor = currentHighlightColorValue;
                this.focusedTabBorderDrawable = new GradientDrawable();
                this.focusedTabBorderDrawable.setShape(GradientDrawable.RECTANGLE);
                // The radius is 16 dp and the stroke 2 dp, converted by density; at density 2.0
                // that is a 32 px radius and a 4 px stroke.
                this.focusedTabBorderDrawable.setCornerRadius(16 * getResources().getDisplayMetrics().density); 
                this.focusedTabBorderDrawable.setStroke((int) (2 * getResources().getDisplayMetrics().density), currentHighlightColorValue); 
                this.focusedTabBorderDrawable.setColor(Color.TRANSPARENT);
            }

            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && tab.view != null) {
                    tab.view.setFocusable(true);
                    tab.view.setFocusableInTouchMode(true);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        tab.view.setDefaultFocusHighlightEnabled(false); 
                    }
                    tab.view.setStateListAnimator(null); 

                    // The listener reads the field only when focus changes, so a rebuilt border is
                    // used the next time a tab gains focus. Each call replaces the tab's previous
                    // listener.
                    tab.view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                v.setBackground(focusedTabBorderDrawable);
                            } else {
                                v.setBackground(new ColorDrawable(Color.TRANSPARENT));
                            }
                        }
                    });
                    
                    // The focused tab keeps its current background until focus moves, and
                    // unfocused tabs are reset to transparent.
                    if (!tab.view.isFocused()) {
                        tab.view.setBackground(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
            }
            Log.d(STRINGS[0], STRINGS[4] + BaseConfig.dynamicHighlightColor);
        }

        // These views are looked up again instead of using the fields, and each is skipped if
        // absent from the layout.
        android.widget.TextView logoText = findViewById(R.id.appName); 
        if (logoText != null) logoText.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));

        TextView tvDeviceId = findViewById(R.id.textDeviceId);
        if (tvDeviceId != null) tvDeviceId.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));

        TextView clockText = findViewById(R.id.currentTime); 
        if (clockText != null) clockText.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));
        
        if (vipExpireDate != null) vipExpireDate.setTextColor(Color.parseColor(BaseConfig.dynamicVipTextColor));
    }
    
    /**
     * Two separate fetches, keyed by STRINGS[14] and STRINGS[15], set the popup and expiry-row
     * flags. Each result, or error, redraws the expiry row, so the row follows the most recent
     * answer. An error counts as enabled.
     */
    private void fetchControlStatuses() {
        BaseConfig.StatusJSONCallback popupCallback = new BaseConfig.StatusJSONCallback() {
            private static final String[] POPUP_STATUS_STRINGS = decryptAll(new String[] {}, 3);

            @Override
            public void onStatusFetched(boolean isEnabled) {
                isPopupEnabled = isEnabled;
                Log.d(POPUP_STATUS_STRINGS[1], POPUP_STATUS_STRINGS[2] + isPopupEnabled);
                carregarEExibirDataVencimento(); 
            }

            @Override
            public void onError(String error) {
                Log.e(POPUP_STATUS_STRINGS[1], POPUP_STATUS_STRINGS[0] + error);
                isPopupEnabled = true; 
                carregarEExibirDataVencimento(); 
            }
        };
        BaseConfig.fetchJsonStatus(this, STRINGS[14], popupCallback);

        BaseConfig.StatusJSONCallback dataCallback = new BaseConfig.StatusJSONCallback() {
            private static final String[] DATA_STATUS_STRINGS = decryptAll(new String[] {}, 3);

            @Override
            public void onStatusFetched(boolean isEnabled) {
                isDataEnabled = isEnabled;
                Log.d(DATA_STATUS_STRINGS[1], DATA_STATUS_STRINGS[2] + isDataEnabled);
                carregarEExibirDataVencimento(); 
            }

            @Override
            public void onError(String error) {
                Log.e(DATA_STATUS_STRINGS[1], DATA_STATUS_STRINGS[0] + error);
                isDataEnabled = true; 
                carregarEExibirDataVencimento(); 
            }
        };
        BaseConfig.fetchJsonStatus(this, STRINGS[15], dataCallback);
    }
    
    /**
     * The listener must be added before the initial selection below, or the first selection would
     * not open a fragment.
     */
    private void setupTabSelection() {
        Intent intent = getIntent();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            private static final String[] TAB_STRINGS = decryptAll(new String[] {}, 2);

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment selectedFragment = null;
                // The extras are read before the removals below, and the fragment helpers copy
                // them into a new Bundle, so a fragment keeps its arguments after the intent is
                // cleared.
                Bundle originalIntentExtras = getIntent().getExtras();

                switch (tab.getPosition()) {
                    case 0: selectedFragment = new CanaisFragment(); break;
                    case 1: selectedFragment = new NovidadesFragment(); break;
                    case 2: selectedFragment = getFilmesFragmentInstance(originalIntentExtras); break;
                    case 3: selectedFragment = getSeriesFragmentInstance(originalIntentExtras); break;
                    case 4: selectedFragment = getKidsFragmentInstance(originalIntentExtras); break;
                    case 5: selectedFragment = new NovelasFragment(); break;
                    case 6: selectedFragment = new GuiaEsportivoFragment(); break;
                    case 7: selectedFragment = getUsuarioFragmentInstance(); break;
                }
                if (selectedFragment != null) {
                    openFragment(selectedFragment);
                }

                // Removing the two tab extras means only the first fragment opened after an intent
                // receives them; later tab changes start clean.
                Intent currentIntent = getIntent(); 
                if (currentIntent.hasExtra(TAB_STRINGS[0])) {
                    currentIntent.removeExtra(TAB_STRINGS[0]);
                }
                if (currentIntent.hasExtra(TAB_STRINGS[1])) {
                    currentIntent.removeExtra(TAB_STRINGS[1]);
                }
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
        // The flags are checked in order, and only the first true one is used. The first tab added
        // to an empty TabLayout becomes selected on its own, so selecting tab 0 again is only a
        // reselection, which does nothing; that is why the channel fragment is opened directly in
        // the default branch.
        if (intent.getBooleanExtra(STRINGS[26], false)) {
            tabLayout.selectTab(tabLayout.getTabAt(3));
        } else if (intent.getBooleanExtra(STRINGS[27], false)) {
            tabLayout.selectTab(tabLayout.getTabAt(2));
        } else if (intent.getBooleanExtra(STRINGS[28], false)) {
            tabLayout.selectTab(tabLayout.getTabAt(4));
        } else {
            openFragment(new CanaisFragment());
            tabLayout.selectTab(tabLayout.getTabAt(0));
        }
    }

    /**
     * A new fragment is built on each selection so it receives the current extras; the field only
     * holds the latest instance.
     */
    private SeriesFragment getSeriesFragmentInstance(Bundle intentExtras) {
        SeriesFragment sf = new SeriesFragment();
        if (intentExtras != null) { 
            Bundle args = new Bundle(intentExtras);
            sf.setArguments(args);
        }
        seriesFragment = sf; 
        return seriesFragment;
    }

    private FilmesFragment getFilmesFragmentInstance(Bundle intentExtras) {
        FilmesFragment ff = new FilmesFragment();
        if (intentExtras != null) {
            Bundle args = new Bundle(intentExtras);
            ff.setArguments(args);
        }
        filmesFragment = ff;
        return filmesFragment;
    }

    private KidsFragment getKidsFragmentInstance(Bundle intentExtras) {
        KidsFragment kf = new KidsFragment();
        if (intentExtras != null) { 
            Bundle args = new Bundle(intentExtras);
            kf.setArguments(args);
        }
        kidsFragment = kf; 
        return kidsFragment;
    }

    /**
     * Unlike the other tabs, the user fragment is created once and reused for this activity
     * instance.
     */
    private UsuarioFragment getUsuarioFragmentInstance() {
        if (usuarioFragment == null) {
            usuarioFragment = new UsuarioFragment();
        }
        return usuarioFragment;
    }

    private void openFragment(Fragment fragment) {
        // Skipped while finishing, so a late callback does not start a transaction on a closing
        // activity.
        if (isFinishing()) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        // Committing with state loss allowed avoids an IllegalStateException when a selection
        // arrives after the state has been saved; the fragment change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        new android.app.AlertDialog.Builder(this, R.style.CustomAlertDialog_Dark)
            .setTitle(STRINGS[45])
            .setMessage(STRINGS[46])
            .setPositiveButton(STRINGS[47], (dialog, which) -> {
                // finishAffinity closes this activity and the ones below it in the same task that
                // share its affinity, rather than just returning to the previous screen.
                finishAffinity();
            })
            .setNegativeButton(STRINGS[48], null)
            .show();
    }

    /**
     * Runs every minute from the clock, from both flag callbacks and from onNewIntent. The row is
     * visible only when the flag allows it and a stored date exists. Without a date the row stays
     * hidden and the text is left unchanged.
     */
    private void carregarEExibirDataVencimento() {
        SharedPreferences prefs = getSharedPreferences(STRINGS[1], MODE_PRIVATE);
        String dataVencimento = prefs.getString(STRINGS[5], null);

        if (vipStatusLayout != null) {
             if (isDataEnabled && dataVencimento != null && !dataVencimento.isEmpty()) {
                 vipStatusLayout.setVisibility(View.VISIBLE);
             } else {
                 vipStatusLayout.setVisibility(View.GONE);
             }
        }

        if (dataVencimento != null && !dataVencimento.isEmpty()) {
            exibirDataVencimento(dataVencimento);
        }
    }

    /**
     * Re-checks the flag because it can change between calls. A date that does not match the
     * STRINGS[6] pattern is only logged, and the row keeps the visibility already set.
     */
    private void exibirDataVencimento(String dataVencimento) {
        if (vipExpireDate == null || vipStatusLayout == null) return;

        if (!isDataEnabled) {
            vipStatusLayout.setVisibility(View.GONE);
            return;
        }

        try {
            SimpleDateFormat sdfInput = new SimpleDateFormat(STRINGS[6], Locale.getDefault());
            Date expiryDate = sdfInput.parse(dataVencimento); 
            Date currentDate = new Date(); 
            long diffInMillis = expiryDate.getTime() - currentDate.getTime();
            // TimeUnit.convert truncates toward zero. An expiry 36 hours ahead gives 1 day. One 12
            // hours ahead or 12 hours past both give 0 and take the expires-today branch. Only a
            // date at least 24 hours past is negative.
            long diffDays = TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS);
            String formattedDate = sdfInput.format(expiryDate); 

            vipExpireDate.setText(STRINGS[7] + formattedDate);
            vipStatusLayout.setVisibility(View.VISIBLE); 

            String popupMessage = null;
            int textColor;

            if (diffDays < 0) { 
                textColor = ContextCompat.getColor(this, android.R.color.holo_red_light);
                popupMessage = STRINGS[8] + formattedDate + STRINGS[9];
            } else if (diffDays == 0) { 
                textColor = ContextCompat.getColor(this, android.R.color.holo_red_light);
                popupMessage = STRINGS[10];
            } else if (diffDays <= 5) { 
                textColor = ContextCompat.getColor(this, android.R.color.holo_orange_light);
                popupMessage = STRINGS[11] + diffDays + STRINGS[12];
            } else {
                textColor = Color.WHITE; 
            }
            vipExpireDate.setTextColor(textColor);

            // The popup needs the flag, a warning message and no earlier popup in this process.
            // Because the static flag is set right after, the per-minute redraws do not show it
            // again.
            if (isPopupEnabled && popupMessage != null && !popupExibidoNestaSessao) {
                showExpirationPopup(popupMessage);
                popupExibidoNestaSessao = true;
            }
        } catch (ParseException e) {
            String logMessage = STRINGS[13] + e.getMessage();
            Log.e(STRINGS[0], logMessage);
        }
    }

    /**
     * Redraws the clock with the STRINGS[38] pattern and re-checks the expiry once every 60,000
     * ms. The timing is not aligned to the minute, so the shown time can lag by up to a minute.
     */
    private void updateTimeAndCheckValidity() {
        if (currentTime != null) {
            String currentDateFormat = STRINGS[38]; 
            SimpleDateFormat sdfTime = new SimpleDateFormat(currentDateFormat, Locale.getDefault());
            String currentTimeString = sdfTime.format(new Date());
            currentTime.setText(currentTimeString);
        }
        carregarEExibirDataVencimento();
        timeHandler.postDelayed(timeRunnable, 60000); 
    }
    
    /**
     * Any earlier reappear loop and hide timer are cancelled, and the banner is hidden, before the
     * new result is applied, so a repeat fetch replaces the old schedule instead of adding to it.
     */
    private void fetchAndDisplayDynamicMessage() {
        BaseConfig.fetchDynamicMessage(this, new BaseConfig.DynamicMessageCallback() {
            private static final String[] MESSAGE_STRINGS = decryptAll(new String[] {}, 7);

            @Override
            public void onMessageFetched(String message, long displayTimeSeconds, long reappearMinutes, boolean isEnabled) {
                runOnUiThread(() -> {
                    // The result can arrive after the activity is destroyed, and then the views
                    // are left alone.
                    if (isDestroyed()) return;
                    if (reappearHandler != null && reappearRunnable != null) {
                        reappearHandler.removeCallbacks(reappearRunnable);
                    }
                    if (messageCountdownTimer != null) {
                        messageCountdownTimer.cancel();
                    }
                    dynamicMessageLayout.setVisibility(View.GONE);

                    String TAG_DYN_MSG = MESSAGE_STRINGS[1]; 
                    // The banner is shown only when it is enabled, has text and has a positive
                    // display time; otherwise it stays hidden.
                    if (isEnabled && message != null && !message.isEmpty() && displayTimeSeconds > 0) {
                        dynamicMessageText.setText(message);
                        // For example, reappearMinutes 30 gives 1,800,000 ms; 0 gives no
                        // repetition.
                        currentReappearIntervalMillis = reappearMinutes * 60 * 1000; 
                        Log.d(TAG_DYN_MSG, MESSAGE_STRINGS[2] + message + MESSAGE_STRINGS[3] + displayTimeSeconds + MESSAGE_STRINGS[4] + reappearMinutes + MESSAGE_STRINGS[5] + isEnabled);
                        showDynamicMessageTemporarily(message, displayTimeSeconds);
                        if (currentReappearIntervalMillis > 0) {
                            reappearRunnable = new Runnable() {
                                private static final String[] REAPPEAR_STRINGS = decryptAll(new String[] {}, 2);

                                @Override
                                public void run() {
                                    Log.d(REAPPEAR_STRINGS[0], REAPPEAR_STRINGS[1]);
                                    showDynamicMessageTemporarily(message, displayTimeSeconds);
                                    reappearHandler.postDelayed(this, currentReappearIntervalMillis);
                                }
                            };
                            // The first repeat waits for the display time plus the interval. With
                            // 10 s and 30 minutes that is 10,000 + 1,800,000 = 1,810,000 ms. Each
                            // run then reposts itself one interval after showing, so repeats are
                            // measured from the start of each showing.
                            reappearHandler.postDelayed(reappearRunnable, (displayTimeSeconds * 1000) + currentReappearIntervalMillis);
                        }
                    } else {
                        Log.d(TAG_DYN_MSG, MESSAGE_STRINGS[6]);
                        dynamicMessageLayout.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(String error) {
                // A fetch error hides the banner and stops its repeats, but does not cancel a hide
                // timer that is already running.
                runOnUiThread(() -> {
                    String logMessage = MESSAGE_STRINGS[0] + error;
                    Log.e(MESSAGE_STRINGS[1], logMessage);
                    dynamicMessageLayout.setVisibility(View.GONE);
                    if (reappearHandler != null && reappearRunnable != null) {
                        reappearHandler.removeCallbacks(reappearRunnable);
                    }
                });
            }
        });
    }

    /**
     * A reappearance cancels the previous timer first, so the banner stays up for the full
     * duration from its latest showing.
     */
    private void showDynamicMessageTemporarily(String message, long durationSeconds) {
        dynamicMessageText.setText(message);
        dynamicMessageLayout.setVisibility(View.VISIBLE); 
        String logMessage = STRINGS[29] + message + STRINGS[30] + durationSeconds + STRINGS[31];
        Log.d(STRINGS[0], logMessage);

        if (messageCountdownTimer != null) {
            messageCountdownTimer.cancel();
        }

        // Ticks are ignored; only onFinish, after durationSeconds × 1000 ms, hides the banner.
        messageCountdownTimer = new CountDownTimer(durationSeconds * 1000, 1000) {
            private static final String[] COUNTDOWN_STRINGS = decryptAll(new String[] {}, 2);

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dynamicMessageLayout.setVisibility(View.GONE);
                Log.d(COUNTDOWN_STRINGS[0], COUNTDOWN_STRINGS[1]);
            }
        }.start();
    }

    /**
     * Re-checks the flag because it may have changed after the message was built.
     */
    private void showExpirationPopup(String message) {
        if (!isPopupEnabled) { 
             Log.d(STRINGS[0], STRINGS[32]);
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_countdown_popup, null);

        TextView titleTextView = dialogView.findViewById(R.id.dialogTitle);
        TextView messageTextView = dialogView.findViewById(R.id.dialogMessage);
        final TextView countdownTextView = dialogView.findViewById(R.id.countdownText);

        titleTextView.setText(STRINGS[33]);
        messageTextView.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog_Dark);
        builder.setView(dialogView);
        // The dialog cannot be cancelled and the builder gets no buttons, so the 7-second timer
        // below is what closes it.
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        new CountDownTimer(7000, 1000) { 
            @Override
            public void onTick(long millisUntilFinished) {
                if (countdownTextView != null) {
                    // Shows whole seconds left by integer division; for example, 4,600 ms shows 4.
                    countdownTextView.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Dismisses only if the dialog is still showing, so a dialog already gone is not
                // dismissed again.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }.start();

        dialog.show();
    }

    private String obterDeviceId() {
        String secureSettingKey = STRINGS[24]; 
        // Reads the secure setting named by STRINGS[24] and upper-cases it for display next to the
        // STRINGS[16] label.
        return Settings.Secure.getString(getContentResolver(), secureSettingKey).toUpperCase();
    }

    private void processarIntentDeLembrete(Intent intent) {
        String TAG_REMINDER = STRINGS[0];
        Log.d(TAG_REMINDER, STRINGS[25]);
    }

    /**
     * Shown when the key is invalid. Both dialogs cannot be cancelled, so the user can only go
     * forward: the first shows a contact image and text, the second shows the message from the key
     * check, and its button finishes this activity.
     */
    private void showSecurityViolationDialog(String mensagemOriginal) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog_Dark);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_contact_info, null);
        builder.setView(dialogView);

        ImageView qrContato = dialogView.findViewById(R.id.qrContato);
        TextView contactInfoTextView = dialogView.findViewById(R.id.contactInfoTextView);
        
        // The contact image is loaded from STRINGS[34] with both caches off, so it is fetched
        // fresh each time.
        Glide.with(this)
             .load(STRINGS[34]) 
             .skipMemoryCache(true)
             .diskCacheStrategy(DiskCacheStrategy.NONE)
             .into(qrContato);
            
        contactInfoTextView.setText(STRINGS[35]);

        builder.setTitle(STRINGS[36])
               .setCancelable(false)
               .setPositiveButton(STRINGS[37], (dialog, which) -> {
                   new AlertDialog.Builder(this, R.style.CustomAlertDialog_Dark)
                       .setTitle(STRINGS[43])
                       .setMessage(mensagemOriginal)
                       .setCancelable(false)
                       .setPositiveButton(STRINGS[44], (dialog2, which2) -> {
                           finish();
                       })
                       .show();
               })
               .show();
    }
}
