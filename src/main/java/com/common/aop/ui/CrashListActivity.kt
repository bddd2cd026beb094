/*
 * Lists the crash log files in the tombstones folder under internal storage. A row tap opens a
 * file in a viewer, the row's send view shares it through a chooser, and a button deletes them
 * all. Loading runs on the IO dispatcher inside a main-thread coroutine scope and then attaches a
 * fresh CrashItemAdapter; onDestroy cancels that scope. Other apps get the files through
 * FileProvider URIs with read permission granted.
 */
package com.common.aop.ui

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.ui.R
import com.yj.ui.base.activity.BaseTitleActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 崩溃日志列表
 */
class CrashListActivity : BaseTitleActivity() {
    /**
     * These lazy lookups run on first use, after the layout is set; the !! throws if an id is
     * missing from the layout.
     */
    private val crashRecycle by lazy { findViewById<RecyclerView>(R.id.crashRecycle)!! }
    private val deleteAll by lazy { findViewById<Button>(R.id.deleteAll)!! }
    private val close by lazy { findViewById<TextView>(R.id.close)!! }
    private val file by lazy { File("${filesDir.path}/tombstones") }
    override val layoutRes: Int
        get() = R.layout.crash_activity

    override fun initView() {
        deleteAll.setOnClickListener {
            file.listFiles()?.forEach {
                it.delete()
            }
            // Reloading builds a new adapter from whatever remains in the folder, so the list
            // reflects the deletion.
            initData()
        }
        close.setOnClickListener {
            finish()
        }
    }

    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun initData() {
        scope.launch {
            val list = getCrashList()
            val crashItemAdapter = CrashItemAdapter(list)
            crashRecycle.layoutManager = LinearLayoutManager(mContext)
            crashRecycle.adapter = crashItemAdapter

            // Row taps open the file, while taps on the sendClick child view registered in the
            // adapter share it.
            crashItemAdapter.setOnItemClickListener { adapter, view, position ->
                val item = crashItemAdapter.data[position]
                //开文件
                openFile(item)
            }

            crashItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = crashItemAdapter.data[position]
                //分享文件
                sendFile(item)
            }
        }
    }

    /**
     * 打开文本查看
     */
    private fun openFile(crashData: CrashData) {
        // The authority must match a FileProvider declared as the package name plus .fileProvider,
        // or getUriForFile throws.
        val uriForFile = FileProvider.getUriForFile(
            mContext,
            "${packageName}.fileProvider",
            crashData.crashFile
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uriForFile)
            setDataAndType(uriForFile, "text/*")
        }
        startActivity(intent)
    }

    private fun sendFile(crashData: CrashData) {
        val uriForFile = FileProvider.getUriForFile(
            mContext,
            "${packageName}.fileProvider",
            crashData.crashFile
        )
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uriForFile)
            type = "text/*"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The chooser lets the user pick the target app; NEW_TASK is set again on the chooser
        // intent itself.
        val startIntent = Intent.createChooser(intent, "分享文件").apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(startIntent)
    }

    private fun getFileLastModifiedTime(f: File): String {
        val cal = Calendar.getInstance()
        val modifiedTime = f.lastModified()
        val sf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        cal.timeInMillis = modifiedTime
        return sf.format(cal.time)
    }

    /**
     * Moves the folder scan and the renames off the main thread, then resumes on the caller's
     * dispatcher with the list.
     */
    private suspend fun getCrashList(): MutableList<CrashData> {
        return withContext(Dispatchers.IO) {
            getCrashListFile()
        }
    }

    private fun getCrashListFile(): MutableList<CrashData> {
        val list = mutableListOf<CrashData>()
        // listFiles returns null when the folder is missing, which leaves the list empty.
        file.listFiles()?.forEach {
            var newFile = it
            // A path without .txt gets it appended and the file is renamed, so tombstone_01
            // becomes tombstone_01.txt and viewers treat it as text; the check looks at the whole
            // path, not only the ending.
            if (!it.path.contains(".txt")) {
                newFile = File("${it.path}.txt")
                it.renameTo(newFile)
            }
            val name = newFile.name
            val lastModifiedTime = getFileLastModifiedTime(newFile)

            val crashData = CrashData(name, lastModifiedTime, newFile)
            list.add(crashData)
        }
        return list
    }

    override fun getTitleText(): Int = 0
}
