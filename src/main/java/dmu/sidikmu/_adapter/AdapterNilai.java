/*
 * Binds a list of DataNilai scores to RecyclerView rows, each showing the aspect, the score date
 * and the kd value. The rows have no click handling.
 */
package dmu.sidikmu._adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dmu.sidikmu.R;
import dmu.sidikmu._modul.DataNilai;

import java.util.List;

public class AdapterNilai extends RecyclerView.Adapter<AdapterNilai.HolderData>{

    private Context ctx;
    /**
     * Rows are taken straight from this list by position, so its size is the item count and edits
     * show only after a notify call.
     */
    private List<DataNilai> mList;

    public AdapterNilai(Context c, List<DataNilai> list) {

        ctx = c;
        mList = list;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_viewnilai, parent, false);
        HolderData holder = new HolderData(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(HolderData holder, int position) {

        DataNilai m = mList.get(position);

        holder.aspek.setText(m.getAspek());
        holder.tgl_nilai.setText(m.getTgl_nilai());
        holder.kd.setText(m.getKd());

        // The holder keeps the item for the row it currently shows, and this is replaced on each
        // rebind.
        holder.dm = m;

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HolderData extends RecyclerView.ViewHolder {

        TextView kd , aspek , tgl_nilai;

        DataNilai dm;

        public HolderData(View v){
            super(v);

            kd = (TextView) v.findViewById(R.id.tvKd);
            aspek = (TextView) v.findViewById(R.id.tvAspek);
            tgl_nilai = (TextView) v.findViewById(R.id.tvTanggal);

        }
    }
}
