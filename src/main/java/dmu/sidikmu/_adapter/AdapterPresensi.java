/*
 * Shows attendance records in a RecyclerView, one DataPresensi per row with the date, month and
 * year, a remark, and arrival and departure times. The adapter only reads the list it is given,
 * and the rows have no click handling.
 */
package dmu.sidikmu._adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dmu.sidikmu.R;
import dmu.sidikmu._modul.DataPresensi;

import java.util.List;

public class AdapterPresensi extends RecyclerView.Adapter<AdapterPresensi.HolderDataPresensi>{

    private Context ctx;
    private List<DataPresensi> mList;

    public AdapterPresensi(Context c, List<DataPresensi> list) {

        ctx = c;
        mList = list;
    }

    @Override
    public HolderDataPresensi onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_viewpresensi, parent, false);
        HolderDataPresensi holder = new HolderDataPresensi(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(HolderDataPresensi holder, int position) {

        // RecyclerView passes a position below getItemCount, which is mList.size(), so this get
        // stays in range while the list is unchanged.
        DataPresensi m = mList.get(position);

        holder.tgl.setText(m.getTgl());
        holder.bulan_tahun.setText(m.getBulan_tahun());
        holder.keterangan.setText(m.getKeterangan());
        holder.datang.setText(m.getDatang());
        holder.pulang.setText(m.getPulang());
        holder.dm = m;

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HolderDataPresensi extends RecyclerView.ViewHolder {

        TextView id_presensi, tgl , bulan_tahun , keterangan , datang , pulang;

        DataPresensi dm;

        public HolderDataPresensi(View v){
            super(v);

            // These ids must exist in list_viewpresensi; a missing one leaves the field null, and
            // onBindViewHolder then fails on setText.
            tgl = (TextView) v.findViewById(R.id.tvTgl);
            bulan_tahun = (TextView) v.findViewById(R.id.tvBulantahun);
            keterangan = (TextView) v.findViewById(R.id.tvKeterangan);
            datang = (TextView) v.findViewById(R.id.tvDatang);
            pulang = (TextView) v.findViewById(R.id.tvPulang);
        }
    }
}
