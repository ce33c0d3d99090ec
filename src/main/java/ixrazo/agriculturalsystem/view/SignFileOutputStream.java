/*
 * Writes a file through a random one-to-one byte table: the constructor shuffles the table and
 * writes two fixed bytes, then the table itself, and each later write replaces every byte with its
 * table entry.
 */
package ixrazo.agriculturalsystem.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class SignFileOutputStream extends FileOutputStream {
    /**
     * Holds each value 0..255 exactly once, because it starts as the identity and is changed only
     * by swaps.
     */
    byte[] BYTE_MAP=new byte[256];
    public SignFileOutputStream(String fileName)throws IOException {
        this(new File(fileName));
    }
    public SignFileOutputStream(File file)throws IOException {
        super(file);

        //初始化BYTE_MAP的值,做成预期的0~255各不相同的状态
        for(int i=0;i<256;i++) {
           BYTE_MAP[i]=(byte)i;
        }
        //乱序BYTE_MAP中的内容,建立映射关系
        Random rand=new Random();
        byte temp;
        for (int i=0;i<BYTE_MAP.length;i++) {
            //将BYTE_MAP[i]与位置随机的另一个内容交换,按此流程完成所有元素遍历交换
            int rand_i = rand.nextInt(256);
            temp=BYTE_MAP[i];
            BYTE_MAP[i]=BYTE_MAP[rand_i];
            BYTE_MAP[rand_i]=temp;
        }
        // These calls go through super so the header and table are written unmapped.
        super.write(new byte[]{26,42},0,2);
        super.write(BYTE_MAP,0,256);

   }
   @Override
   public void write(int b)throws IOException {
      // The mask turns a negative byte into an index in 0..255; for example, -1 reads
      // BYTE_MAP[255].
      super.write(BYTE_MAP[b&0xFF]);
   }
   @Override
   public void write(byte[] b)throws IOException {
      write(b,0,b.length);
   }
   @Override
   public void write(byte[] b,int offset,int len)throws IOException {
      byte[] mapped=new byte[len];
      for(int i=offset;i<offset+len;i++) {
          //b依据映射关系写入副本,调用者的数组不变
          mapped[i-offset]=BYTE_MAP[b[i]&0xFF];
      }
      super.write(mapped,0,len);
   }
}
