package com.cg004.dgsiptvar.fragments;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.BaseConfig;
import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.adapters.CategoriaAdapter;
import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.Categoria;
import com.cg004.dgsiptvar.models.EpgEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stringshield.runtime.core.protect.codec.text.StringDecryptor;

public class CanaisFragment extends Fragment {
    private static String[] decodedStrings;

    private static final String DNS;
    private RecyclerView recyclerViewCanais;
    private RecyclerView recyclerViewCategorias;
    private TextView tvCategoriasButton;
    private TextView tvListTitle;
    private ProgressBar progressBar;
    private TextView tvCanalAtual;
    private TextView tvProgramaAtual;
    private View containerPlayer;
    private ArrayList<Canal> currentDisplayedChannels = new ArrayList<>();
    private CategoriaAdapter categoriaAdapter;
    private CanalAdapter canalAdapter;
    private ArrayList<Canal> allChannels = new ArrayList<>();
    private ArrayList<Categoria> categorias = new ArrayList<>();
    public Map<String, List<EpgEvent>> epgMap = new HashMap<>();
    private String canalAtualId = null;
    private PlayerFragment currentPlayerFragment = null;
    private Canal canalReproduzindoAgora = null;
    private ExecutorService executorService;
    private boolean isDataLoading = false;
    private boolean isShowingCategoriesList = false;
    private Handler epgUpdateHandler = new Handler(Looper.getMainLooper());
    private Runnable epgUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (canalReproduzindoAgora != null) updateEpgPanel(canalReproduzindoAgora);
            epgUpdateHandler.postDelayed(this, 60000);
        }
    };

    // Decrypted string table, followed by the server address from the config
    static {
        String[] ss = {};
        String[] ss1 = new String[69];
        ss1[8] = StringDecryptor.decrypt(ss[8]);
        ss1[54] = StringDecryptor.decrypt(ss[54]);
        ss1[21] = StringDecryptor.decrypt(ss[21]);
        ss1[63] = StringDecryptor.decrypt(ss[63]);
        ss1[45] = StringDecryptor.decrypt(ss[45]);
        ss1[64] = StringDecryptor.decrypt(ss[64]);
        ss1[40] = StringDecryptor.decrypt(ss[40]);
        ss1[41] = StringDecryptor.decrypt(ss[41]);
        ss1[25] = StringDecryptor.decrypt(ss[25]);
        ss1[38] = StringDecryptor.decrypt(ss[38]);
        ss1[57] = StringDecryptor.decrypt(ss[57]);
        ss1[50] = StringDecryptor.decrypt(ss[50]);
        ss1[22] = StringDecryptor.decrypt(ss[22]);
        ss1[49] = StringDecryptor.decrypt(ss[49]);
        ss1[52] = StringDecryptor.decrypt(ss[52]);
        ss1[29] = StringDecryptor.decrypt(ss[29]);
        ss1[60] = StringDecryptor.decrypt(ss[60]);
        ss1[62] = StringDecryptor.decrypt(ss[62]);
        ss1[5] = StringDecryptor.decrypt(ss[5]);
        ss1[15] = StringDecryptor.decrypt(ss[15]);
        ss1[59] = StringDecryptor.decrypt(ss[59]);
        ss1[36] = StringDecryptor.decrypt(ss[36]);
        ss1[68] = StringDecryptor.decrypt(ss[68]);
        ss1[44] = StringDecryptor.decrypt(ss[44]);
        ss1[4] = StringDecryptor.decrypt(ss[4]);
        ss1[31] = StringDecryptor.decrypt(ss[31]);
        ss1[42] = StringDecryptor.decrypt(ss[42]);
        ss1[16] = StringDecryptor.decrypt(ss[16]);
        ss1[43] = StringDecryptor.decrypt(ss[43]);
        ss1[2] = StringDecryptor.decrypt(ss[2]);
        ss1[24] = StringDecryptor.decrypt(ss[24]);
        ss1[51] = StringDecryptor.decrypt(ss[51]);
        ss1[37] = StringDecryptor.decrypt(ss[37]);
        ss1[53] = StringDecryptor.decrypt(ss[53]);
        ss1[17] = StringDecryptor.decrypt(ss[17]);
        ss1[34] = StringDecryptor.decrypt(ss[34]);
        ss1[66] = StringDecryptor.decrypt(ss[66]);
        ss1[35] = StringDecryptor.decrypt(ss[35]);
        ss1[48] = StringDecryptor.decrypt(ss[48]);
        ss1[6] = StringDecryptor.decrypt(ss[6]);
        ss1[61] = StringDecryptor.decrypt(ss[61]);
        ss1[1] = StringDecryptor.decrypt(ss[1]);
        ss1[28] = StringDecryptor.decrypt(ss[28]);
        ss1[10] = StringDecryptor.decrypt(ss[10]);
        ss1[14] = StringDecryptor.decrypt(ss[14]);
        ss1[9] = StringDecryptor.decrypt(ss[9]);
        ss1[26] = StringDecryptor.decrypt(ss[26]);
        ss1[27] = StringDecryptor.decrypt(ss[27]);
        ss1[12] = StringDecryptor.decrypt(ss[12]);
        ss1[56] = StringDecryptor.decrypt(ss[56]);
        ss1[33] = StringDecryptor.decrypt(ss[33]);
        ss1[32] = StringDecryptor.decrypt(ss[32]);
        ss1[39] = StringDecryptor.decrypt(ss[39]);
        ss1[3] = StringDecryptor.decrypt(ss[3]);
        ss1[67] = StringDecryptor.decrypt(ss[67]);
        ss1[18] = StringDecryptor.decrypt(ss[18]);
        ss1[13] = StringDecryptor.decrypt(ss[13]);
        ss1[55] = StringDecryptor.decrypt(ss[55]);
        ss1[19] = StringDecryptor.decrypt(ss[19]);
        ss1[7] = StringDecryptor.decrypt(ss[7]);
        ss1[46] = StringDecryptor.decrypt(ss[46]);
        ss1[20] = StringDecryptor.decrypt(ss[20]);
        ss1[11] = StringDecryptor.decrypt(ss[11]);
        ss1[47] = StringDecryptor.decrypt(ss[47]);
        ss1[30] = StringDecryptor.decrypt(ss[30]);
        ss1[65] = StringDecryptor.decrypt(ss[65]);
        ss1[58] = StringDecryptor.decrypt(ss[58]);
        ss1[23] = StringDecryptor.decrypt(ss[23]);
        ss1[0] = StringDecryptor.decrypt(ss[0]);
        decodedStrings = ss1;
        DNS = BaseConfig.dns;
    }

    public CanaisFragment() {
        this.executorService = Executors.newFixedThreadPool(2);
    }

}
