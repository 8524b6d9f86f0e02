package com.zenbetor.vicare.util.camera

/*
* Thrown if no suitable preview size can be provided
*/

private class MissingPreviewSizeException(msg: String, cause: Throwable?) : Exception(msg, cause)
