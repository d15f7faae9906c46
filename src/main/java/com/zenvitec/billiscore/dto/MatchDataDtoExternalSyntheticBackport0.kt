package com.zenvitec.billiscore.dto
