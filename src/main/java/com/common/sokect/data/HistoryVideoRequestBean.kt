package com.common.sokect.data

/**
 * A course as the server sends it (live course notice of the socket, coach and course-gather
 * lists). The app passes it on as a whole; no code reads a field of it.
 */
class HistoryVideoRequestBean
