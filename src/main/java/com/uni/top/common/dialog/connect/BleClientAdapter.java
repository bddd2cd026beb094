/*
 * Shows scanned devices in a list, each row with its name plus a status text, colour, button
 * background and spinner chosen from the device's connection state. Row-button clicks reach the
 * host through the child view id registered when holders are created. The host reports a
 * connection outcome with notifyClientBleStatus, which marks one row, resets the rest to idle and
 * redraws the list.
 */
package com.uni.top.common.dialog.connect;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uni.top.common.R;
import com.uni.top.common.bean.MyDeviceBean;
import com.yj.util.XQUIUtil;

import java.util.List;

public class BleClientAdapter extends BaseQuickAdapter<MyDeviceBean, BaseViewHolder> {

    /**
     * Package-private, so only code in this package builds it; every row uses the scan-device item
     * layout.
     */
    BleClientAdapter(List<MyDeviceBean> mData) {
        super(R.layout.ble_recycle_item_scan_device, mData);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Registers the button area as a child click view so a child-click listener fires for it;
        // this runs on each holder creation, before the superclass builds the holder.
        addChildClickViewIds(R.id.ble_click_ff);
        return super.onCreateViewHolder(parent, viewType);
    }
    /**
     * At most one device keeps a nonzero state: position p gets pc and every other row is reset to
     * 0. For example, p=2 and pc=1 over three rows leaves states 0,0,1, while a p outside the list
     * leaves all rows at 0.
     */
    void notifyClientBleStatus(int p, int pc) {
        int aSize = getData().size();
        for (int i = 0; i < aSize; i++) {
            MyDeviceBean mMyDeviceBean = getData().get(i);
            if (i == p) {
                mMyDeviceBean.setConnState(pc);
            } else {
                mMyDeviceBean.setConnState(0);
            }

            // Writes the same object back, so the list keeps its size; notifyDataSetChanged then
            // redraws every row.
            getData().set(i, mMyDeviceBean);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MyDeviceBean mBleBean) {
        holder.setText(R.id.ble_name, mBleBean.getDeviceName());
        int connectionState = mBleBean.getConnState();
        // 0: idle, 1: connecting, 2: connected, 3: connection failed
        switch (connectionState) {
            case 0:
                holder.setText(R.id.ble_client_status, R.string.ble_pairing)
                        .setTextColor(R.id.ble_client_status, XQUIUtil.getColor(R.color.color_4D5260))
                        .setBackgroundResource(R.id.ble_click_ff, R.drawable.bg_connect_button6)
                        .setVisible(R.id.ble_client_loading, false)
                        .setVisible(R.id.ble_client_mark, false);
                break;
            case 1:
                holder.setText(R.id.ble_client_status, R.string.ble_pairing_loading)
                        .setTextColor(R.id.ble_client_status, XQUIUtil.getColor(R.color.color_4D5260))
                        .setBackgroundResource(R.id.ble_click_ff, R.drawable.bg_connect_button6)
                        .setVisible(R.id.ble_client_loading, true)
                        .setVisible(R.id.ble_client_mark, false);

                break;
            case 2:
                // Only the connected state uses white text and the other button background; states
                // 0, 1 and 3 share grey text and the default background, differing in status text
                // and in the spinner, which shows only while connecting.
                holder.setText(R.id.ble_client_status, R.string.ble_pairing_load_success)
                        .setTextColor(R.id.ble_client_status, XQUIUtil.getColor(R.color.white_fixed))
                        .setBackgroundResource(R.id.ble_click_ff, R.drawable.bg_m_button3)
                        .setVisible(R.id.ble_client_loading, false)
                        .setVisible(R.id.ble_client_mark, false);

                break;
            case 3:
                holder.setText(R.id.ble_client_status, R.string.ble_pairing_load_error)
                        .setTextColor(R.id.ble_client_status, XQUIUtil.getColor(R.color.color_4D5260))
                        .setBackgroundResource(R.id.ble_click_ff, R.drawable.bg_connect_button6)
                        .setVisible(R.id.ble_client_loading, false)
                        .setVisible(R.id.ble_client_mark, false);
                break;
        }

    }


}
